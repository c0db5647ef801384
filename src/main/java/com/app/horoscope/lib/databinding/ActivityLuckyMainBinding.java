/*
 * Holds typed references to the views of the activity_lucky_main layout that are looked up by id,
 * so callers reach them as fields instead of repeating findViewById calls. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each id in a fixed order and builds
 * the instance through the constructor; calling bind directly on an already inflated root works
 * the same way. Every field is final and set once, and the native_ad part is exposed as its own
 * NativeBannerBinding. If any id is absent, bind throws instead of returning a partial binding.
 */
package com.app.horoscope.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.horoscope.lib.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.wajahatkarim3.easyflipview.EasyFlipView;

/**
 * An instance holds nothing beyond final view references, so binding the same root twice yields
 * two objects pointing at the same views.
 */
public final class ActivityLuckyMainBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it is given to that type; getRoot returns
   * this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout buttonGrid;

  @NonNull
  public final ScrollView buttonScroll;

  /**
   * dailyComboNotif and dailyNumberNotif are the only ShimmerFrameLayout fields; the other
   * containers are plain LinearLayout or ConstraintLayout.
   */
  @NonNull
  public final ShimmerFrameLayout dailyComboNotif;

  @NonNull
  public final ShimmerFrameLayout dailyNumberNotif;

  /**
   * luckyColor through luckyColorTitle form one group: a container, an answer, a copy image, a
   * flip view, a refresh image and a title. The same pattern repeats for combo, flip, hour, number
   * and roll. The containers of combo and number are ConstraintLayout, while the others are
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout luckyColor;

  @NonNull
  public final TextView luckyColorAnswer;

  @NonNull
  public final ImageView luckyColorCopy;

  /**
   * Each group has exactly one EasyFlipView, named after the group plus FlipView; for the group
   * named luckyFlip this gives luckyFlipFlipView.
   */
  @NonNull
  public final EasyFlipView luckyColorFlipView;

  @NonNull
  public final ImageView luckyColorRefresh;

  @NonNull
  public final TextView luckyColorTitle;

  @NonNull
  public final ConstraintLayout luckyCombo;

  @NonNull
  public final TextView luckyComboAnswer;

  @NonNull
  public final ImageView luckyComboCopy;

  @NonNull
  public final EasyFlipView luckyComboFlipView;

  @NonNull
  public final ImageView luckyComboRefresh;

  @NonNull
  public final TextView luckyComboTitle;

  @NonNull
  public final LinearLayout luckyFlip;

  /**
   * luckyFlipAnswer and luckyRollAnswer are ImageView, unlike the TextView answers of the other
   * four groups, so text cannot be set on them without a type change.
   */
  @NonNull
  public final ImageView luckyFlipAnswer;

  @NonNull
  public final ImageView luckyFlipCopy;

  @NonNull
  public final EasyFlipView luckyFlipFlipView;

  @NonNull
  public final ImageView luckyFlipRefresh;

  @NonNull
  public final TextView luckyFlipTitle;

  @NonNull
  public final LinearLayout luckyHour;

  @NonNull
  public final TextView luckyHourAnswer;

  @NonNull
  public final ImageView luckyHourCopy;

  @NonNull
  public final EasyFlipView luckyHourFlipView;

  @NonNull
  public final ImageView luckyHourRefresh;

  @NonNull
  public final TextView luckyHourTitle;

  @NonNull
  public final ConstraintLayout luckyNumber;

  @NonNull
  public final TextView luckyNumberAnswer;

  @NonNull
  public final ImageView luckyNumberCopy;

  @NonNull
  public final EasyFlipView luckyNumberFlipView;

  @NonNull
  public final ImageView luckyNumberRefresh;

  @NonNull
  public final TextView luckyNumberTitle;

  @NonNull
  public final LinearLayout luckyRoll;

  @NonNull
  public final ImageView luckyRollAnswer;

  @NonNull
  public final ImageView luckyRollCopy;

  @NonNull
  public final EasyFlipView luckyRollFlipView;

  /**
   * luckyRollImage is the one extra member, which gives the roll group seven views instead of six.
   */
  @NonNull
  public final ImageView luckyRollImage;

  @NonNull
  public final ImageView luckyRollRefresh;

  @NonNull
  public final TextView luckyRollTitle;

  /**
   * A nested binding rather than a View: callers reach the views inside native_ad through this
   * object's own fields.
   */
  @NonNull
  public final NativeBannerBinding nativeAd;

  public ActivityLuckyMainBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buttonGrid, @NonNull ScrollView buttonScroll,
      @NonNull ShimmerFrameLayout dailyComboNotif, @NonNull ShimmerFrameLayout dailyNumberNotif,
      @NonNull LinearLayout luckyColor, @NonNull TextView luckyColorAnswer,
      @NonNull ImageView luckyColorCopy, @NonNull EasyFlipView luckyColorFlipView,
      @NonNull ImageView luckyColorRefresh, @NonNull TextView luckyColorTitle,
      @NonNull ConstraintLayout luckyCombo, @NonNull TextView luckyComboAnswer,
      @NonNull ImageView luckyComboCopy, @NonNull EasyFlipView luckyComboFlipView,
      @NonNull ImageView luckyComboRefresh, @NonNull TextView luckyComboTitle,
      @NonNull LinearLayout luckyFlip, @NonNull ImageView luckyFlipAnswer,
      @NonNull ImageView luckyFlipCopy, @NonNull EasyFlipView luckyFlipFlipView,
      @NonNull ImageView luckyFlipRefresh, @NonNull TextView luckyFlipTitle,
      @NonNull LinearLayout luckyHour, @NonNull TextView luckyHourAnswer,
      @NonNull ImageView luckyHourCopy, @NonNull EasyFlipView luckyHourFlipView,
      @NonNull ImageView luckyHourRefresh, @NonNull TextView luckyHourTitle,
      @NonNull ConstraintLayout luckyNumber, @NonNull TextView luckyNumberAnswer,
      @NonNull ImageView luckyNumberCopy, @NonNull EasyFlipView luckyNumberFlipView,
      @NonNull ImageView luckyNumberRefresh, @NonNull TextView luckyNumberTitle,
      @NonNull LinearLayout luckyRoll, @NonNull ImageView luckyRollAnswer,
      @NonNull ImageView luckyRollCopy, @NonNull EasyFlipView luckyRollFlipView,
      @NonNull ImageView luckyRollImage, @NonNull ImageView luckyRollRefresh,
      @NonNull TextView luckyRollTitle, @NonNull NativeBannerBinding nativeAd) {
    this.rootView = rootView;
    this.buttonGrid = buttonGrid;
    this.buttonScroll = buttonScroll;
    this.dailyComboNotif = dailyComboNotif;
    this.dailyNumberNotif = dailyNumberNotif;
    this.luckyColor = luckyColor;
    this.luckyColorAnswer = luckyColorAnswer;
    this.luckyColorCopy = luckyColorCopy;
    this.luckyColorFlipView = luckyColorFlipView;
    this.luckyColorRefresh = luckyColorRefresh;
    this.luckyColorTitle = luckyColorTitle;
    this.luckyCombo = luckyCombo;
    this.luckyComboAnswer = luckyComboAnswer;
    this.luckyComboCopy = luckyComboCopy;
    this.luckyComboFlipView = luckyComboFlipView;
    this.luckyComboRefresh = luckyComboRefresh;
    this.luckyComboTitle = luckyComboTitle;
    this.luckyFlip = luckyFlip;
    this.luckyFlipAnswer = luckyFlipAnswer;
    this.luckyFlipCopy = luckyFlipCopy;
    this.luckyFlipFlipView = luckyFlipFlipView;
    this.luckyFlipRefresh = luckyFlipRefresh;
    this.luckyFlipTitle = luckyFlipTitle;
    this.luckyHour = luckyHour;
    this.luckyHourAnswer = luckyHourAnswer;
    this.luckyHourCopy = luckyHourCopy;
    this.luckyHourFlipView = luckyHourFlipView;
    this.luckyHourRefresh = luckyHourRefresh;
    this.luckyHourTitle = luckyHourTitle;
    this.luckyNumber = luckyNumber;
    this.luckyNumberAnswer = luckyNumberAnswer;
    this.luckyNumberCopy = luckyNumberCopy;
    this.luckyNumberFlipView = luckyNumberFlipView;
    this.luckyNumberRefresh = luckyNumberRefresh;
    this.luckyNumberTitle = luckyNumberTitle;
    this.luckyRoll = luckyRoll;
    this.luckyRollAnswer = luckyRollAnswer;
    this.luckyRollCopy = luckyRollCopy;
    this.luckyRollFlipView = luckyRollFlipView;
    this.luckyRollImage = luckyRollImage;
    this.luckyRollRefresh = luckyRollRefresh;
    this.luckyRollTitle = luckyRollTitle;
    this.nativeAd = nativeAd;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so no cast is needed, for
   * example when passing it to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater creates no LayoutParams for the root's own layout_ attributes
   * until the root is added to some container.
   */
  @NonNull
  public static ActivityLuckyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent; a non-null parent only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_lucky_main, parent, false);
    // Attaching is done by hand instead; attachToParent set to true with a null parent fails with
    // a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while the root
    // already sits in the parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so the views need not be direct
   * children. The root itself must be a LinearLayout, or the cast in the final return throws
   * ClassCastException, but only after every lookup has passed.
   */
  @NonNull
  public static ActivityLuckyMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump past the return to the single error path
    // below. The locals declared inside go out of scope at the jump, which is why only id carries
    // over.
    missingId: {
      // Lookups run in field order and the first absent id stops the scan. For example, if
      // lucky_hour_copy and lucky_roll_image were both missing, only lucky_hour_copy would be
      // named in the exception.
      id = R.id.button_grid;
      ConstraintLayout buttonGrid = rootView.findViewById(id);
      if (buttonGrid == null) {
        break missingId;
      }

      id = R.id.button_scroll;
      ScrollView buttonScroll = rootView.findViewById(id);
      if (buttonScroll == null) {
        break missingId;
      }

      id = R.id.daily_combo_notif;
      ShimmerFrameLayout dailyComboNotif = rootView.findViewById(id);
      if (dailyComboNotif == null) {
        break missingId;
      }

      id = R.id.daily_number_notif;
      ShimmerFrameLayout dailyNumberNotif = rootView.findViewById(id);
      if (dailyNumberNotif == null) {
        break missingId;
      }

      id = R.id.lucky_color;
      LinearLayout luckyColor = rootView.findViewById(id);
      if (luckyColor == null) {
        break missingId;
      }

      id = R.id.lucky_color_answer;
      TextView luckyColorAnswer = rootView.findViewById(id);
      if (luckyColorAnswer == null) {
        break missingId;
      }

      id = R.id.lucky_color_copy;
      ImageView luckyColorCopy = rootView.findViewById(id);
      if (luckyColorCopy == null) {
        break missingId;
      }

      id = R.id.lucky_color_flip_view;
      EasyFlipView luckyColorFlipView = rootView.findViewById(id);
      if (luckyColorFlipView == null) {
        break missingId;
      }

      id = R.id.lucky_color_refresh;
      ImageView luckyColorRefresh = rootView.findViewById(id);
      if (luckyColorRefresh == null) {
        break missingId;
      }

      id = R.id.lucky_color_title;
      TextView luckyColorTitle = rootView.findViewById(id);
      if (luckyColorTitle == null) {
        break missingId;
      }

      id = R.id.lucky_combo;
      ConstraintLayout luckyCombo = rootView.findViewById(id);
      if (luckyCombo == null) {
        break missingId;
      }

      id = R.id.lucky_combo_answer;
      TextView luckyComboAnswer = rootView.findViewById(id);
      if (luckyComboAnswer == null) {
        break missingId;
      }

      id = R.id.lucky_combo_copy;
      ImageView luckyComboCopy = rootView.findViewById(id);
      if (luckyComboCopy == null) {
        break missingId;
      }

      id = R.id.lucky_combo_flip_view;
      EasyFlipView luckyComboFlipView = rootView.findViewById(id);
      if (luckyComboFlipView == null) {
        break missingId;
      }

      id = R.id.lucky_combo_refresh;
      ImageView luckyComboRefresh = rootView.findViewById(id);
      if (luckyComboRefresh == null) {
        break missingId;
      }

      id = R.id.lucky_combo_title;
      TextView luckyComboTitle = rootView.findViewById(id);
      if (luckyComboTitle == null) {
        break missingId;
      }

      id = R.id.lucky_flip;
      LinearLayout luckyFlip = rootView.findViewById(id);
      if (luckyFlip == null) {
        break missingId;
      }

      id = R.id.lucky_flip_answer;
      ImageView luckyFlipAnswer = rootView.findViewById(id);
      if (luckyFlipAnswer == null) {
        break missingId;
      }

      id = R.id.lucky_flip_copy;
      ImageView luckyFlipCopy = rootView.findViewById(id);
      if (luckyFlipCopy == null) {
        break missingId;
      }

      id = R.id.lucky_flip_flip_view;
      EasyFlipView luckyFlipFlipView = rootView.findViewById(id);
      if (luckyFlipFlipView == null) {
        break missingId;
      }

      id = R.id.lucky_flip_refresh;
      ImageView luckyFlipRefresh = rootView.findViewById(id);
      if (luckyFlipRefresh == null) {
        break missingId;
      }

      id = R.id.lucky_flip_title;
      TextView luckyFlipTitle = rootView.findViewById(id);
      if (luckyFlipTitle == null) {
        break missingId;
      }

      id = R.id.lucky_hour;
      LinearLayout luckyHour = rootView.findViewById(id);
      if (luckyHour == null) {
        break missingId;
      }

      id = R.id.lucky_hour_answer;
      TextView luckyHourAnswer = rootView.findViewById(id);
      if (luckyHourAnswer == null) {
        break missingId;
      }

      id = R.id.lucky_hour_copy;
      ImageView luckyHourCopy = rootView.findViewById(id);
      if (luckyHourCopy == null) {
        break missingId;
      }

      id = R.id.lucky_hour_flip_view;
      EasyFlipView luckyHourFlipView = rootView.findViewById(id);
      if (luckyHourFlipView == null) {
        break missingId;
      }

      id = R.id.lucky_hour_refresh;
      ImageView luckyHourRefresh = rootView.findViewById(id);
      if (luckyHourRefresh == null) {
        break missingId;
      }

      id = R.id.lucky_hour_title;
      TextView luckyHourTitle = rootView.findViewById(id);
      if (luckyHourTitle == null) {
        break missingId;
      }

      id = R.id.lucky_number;
      ConstraintLayout luckyNumber = rootView.findViewById(id);
      if (luckyNumber == null) {
        break missingId;
      }

      id = R.id.lucky_number_answer;
      TextView luckyNumberAnswer = rootView.findViewById(id);
      if (luckyNumberAnswer == null) {
        break missingId;
      }

      id = R.id.lucky_number_copy;
      ImageView luckyNumberCopy = rootView.findViewById(id);
      if (luckyNumberCopy == null) {
        break missingId;
      }

      id = R.id.lucky_number_flip_view;
      EasyFlipView luckyNumberFlipView = rootView.findViewById(id);
      if (luckyNumberFlipView == null) {
        break missingId;
      }

      id = R.id.lucky_number_refresh;
      ImageView luckyNumberRefresh = rootView.findViewById(id);
      if (luckyNumberRefresh == null) {
        break missingId;
      }

      id = R.id.lucky_number_title;
      TextView luckyNumberTitle = rootView.findViewById(id);
      if (luckyNumberTitle == null) {
        break missingId;
      }

      id = R.id.lucky_roll;
      LinearLayout luckyRoll = rootView.findViewById(id);
      if (luckyRoll == null) {
        break missingId;
      }

      id = R.id.lucky_roll_answer;
      ImageView luckyRollAnswer = rootView.findViewById(id);
      if (luckyRollAnswer == null) {
        break missingId;
      }

      id = R.id.lucky_roll_copy;
      ImageView luckyRollCopy = rootView.findViewById(id);
      if (luckyRollCopy == null) {
        break missingId;
      }

      id = R.id.lucky_roll_flip_view;
      EasyFlipView luckyRollFlipView = rootView.findViewById(id);
      if (luckyRollFlipView == null) {
        break missingId;
      }

      id = R.id.lucky_roll_image;
      ImageView luckyRollImage = rootView.findViewById(id);
      if (luckyRollImage == null) {
        break missingId;
      }

      id = R.id.lucky_roll_refresh;
      ImageView luckyRollRefresh = rootView.findViewById(id);
      if (luckyRollRefresh == null) {
        break missingId;
      }

      id = R.id.lucky_roll_title;
      TextView luckyRollTitle = rootView.findViewById(id);
      if (luckyRollTitle == null) {
        break missingId;
      }

      // Fetched as a plain View because it is handed to NativeBannerBinding.bind rather than
      // stored.
      id = R.id.native_ad;
      View nativeAd = rootView.findViewById(id);
      if (nativeAd == null) {
        break missingId;
      }
      // native_ad is checked last, so whatever NativeBannerBinding.bind does on the included view
      // runs only after every other lookup of this layout has passed.
      NativeBannerBinding binding_nativeAd = NativeBannerBinding.bind(nativeAd);

      // The binding_nativeAd argument is the nested binding, not the raw native_ad view.
      return new ActivityLuckyMainBinding((LinearLayout) rootView, buttonGrid, buttonScroll,
          dailyComboNotif, dailyNumberNotif, luckyColor, luckyColorAnswer, luckyColorCopy,
          luckyColorFlipView, luckyColorRefresh, luckyColorTitle, luckyCombo, luckyComboAnswer,
          luckyComboCopy, luckyComboFlipView, luckyComboRefresh, luckyComboTitle, luckyFlip,
          luckyFlipAnswer, luckyFlipCopy, luckyFlipFlipView, luckyFlipRefresh, luckyFlipTitle,
          luckyHour, luckyHourAnswer, luckyHourCopy, luckyHourFlipView, luckyHourRefresh,
          luckyHourTitle, luckyNumber, luckyNumberAnswer, luckyNumberCopy, luckyNumberFlipView,
          luckyNumberRefresh, luckyNumberTitle, luckyRoll, luckyRollAnswer, luckyRollCopy,
          luckyRollFlipView, luckyRollImage, luckyRollRefresh, luckyRollTitle, binding_nativeAd);
    }
    // Reached only through a break, with id holding the id that failed. getResourceName turns it
    // into the package:type/entry form, so a missing lucky_roll_title gives a message ending in
    // :id/lucky_roll_title.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that lacks a view fails at inflate or bind time rather
    // than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
