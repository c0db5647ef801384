package app.horoscope.di;

import app.cpa.TabbedMarketFragmentVisitor;
import app.cpa.TabbedMarketMainFragmentVisitor;
import app.minebex.MineBexFragmentInjector;

import com.belmerix.common_library.share.fragments.CropImageFragment_GeneratedInjector;
import com.belmerix.common_library.share.fragments.ShareFragment_GeneratedInjector;

/**
 * Fragment-level component contract. A fragment that needs injection must have its injector
 * interface added to this list.
 */
public abstract class ShareFragmentComponentBase implements MineBexFragmentInjector,
        TabbedMarketFragmentVisitor,
        TabbedMarketMainFragmentVisitor,
        CropImageFragment_GeneratedInjector,
        ShareFragment_GeneratedInjector,
        j.b.a.c.b.b,
        j.b.b.a {
}
