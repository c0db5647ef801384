/*
 * Declares the data-binding holder for the activity_tarot_main layout: final fields for the
 * header, three menu entries each with an image and a title, and the included native banner
 * binding. The static inflate and bind overloads all end in the data-binding library's
 * ViewDataBinding entry points with this layout's id. They pass either a given binding component
 * or the library default. The fields are set once in the constructor, and
 * ActivityTarotMainBindingImpl supplies the concrete instance and its rebinding logic.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.horoscope.lib.R;
import com.app.horoscope.lib.tarot.view.TarotHeaderView;

public abstract class ActivityTarotMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout advSpreads;

  @NonNull
  public final ConstraintLayout explore;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ConstraintLayout menu;

  @NonNull
  public final NativeBannerBinding nativeAd;

  @NonNull
  public final TarotHeaderView tarotHeader;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final ConstraintLayout todaysTarot;

  /**
   * _localFieldCount is the number of observed local fields the base class tracks; the
   * implementation passes 1, for the banner binding.
   */
  public ActivityTarotMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout advSpreads, ConstraintLayout explore, LinearLayout header, ImageView image1,
      ImageView image2, ImageView image3, ConstraintLayout menu, NativeBannerBinding nativeAd,
      TarotHeaderView tarotHeader, TextView title1, TextView title2, TextView title3,
      ConstraintLayout todaysTarot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advSpreads = advSpreads;
    this.explore = explore;
    this.header = header;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.menu = menu;
    this.nativeAd = nativeAd;
    // Registers the included banner binding as contained in this one, so its rebind requests are
    // routed through this binding.
    setContainedBinding(this.nativeAd);
    this.tarotHeader = tarotHeader;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.todaysTarot = todaysTarot;
  }

  @NonNull
  public static ActivityTarotMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTarotMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, matching LayoutInflater.inflate with a null root and
    // attachToRoot false.
    return ViewDataBinding.<ActivityTarotMainBinding>inflateInternal(inflater, R.layout.activity_tarot_main, null, false, component);
  }

  @NonNull
  public static ActivityTarotMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTarotMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same library path as the parentless overload, but the given root supplies layout params
    // and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<ActivityTarotMainBinding>inflateInternal(inflater, R.layout.activity_tarot_main, root, attachToRoot, component);
  }

  public static ActivityTarotMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTarotMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view through the base class with this layout's id; the
    // cast requires the library to return an instance of this type for that layout.
    return (ActivityTarotMainBinding)bind(component, view, R.layout.activity_tarot_main);
  }
}
