/*
 * Abstract base for the fragment-scoped component: it joins the MineBex prediction fragment
 * injector, two market fragment visitors and the crop-image and share fragment injectors with
 * Hilt's fragment component and its default view-model factory entry point, leaving their methods
 * to a concrete subclass.
 */
package app.horoscope.di;

import app.cpa.TabbedMarketFragmentVisitor;
import app.cpa.TabbedMarketMainFragmentVisitor;
import app.minebex.MineBexFragmentInjector;

import com.belmerix.common_library.share.fragments.CropImageFragment_GeneratedInjector;
import com.belmerix.common_library.share.fragments.ShareFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ShareFragmentComponentBase implements MineBexFragmentInjector,
        TabbedMarketFragmentVisitor,
        TabbedMarketMainFragmentVisitor,
        CropImageFragment_GeneratedInjector,
        ShareFragment_GeneratedInjector,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
}
