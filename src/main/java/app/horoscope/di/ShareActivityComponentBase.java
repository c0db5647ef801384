/*
 * Abstract base for the activity-scoped component: it joins the per-activity injector and visitor
 * interfaces listed below with Hilt's activity component, its view-model factory entry points and
 * the fragment-builder entry point. A concrete subclass must supply the methods of the shown
 * injector interfaces, such as injectCompatibilityActivity or injectCrystalBallActivity, so one
 * activity component serves each of these screens. It declares no members of its own; supporting
 * another screen here means adding its interface to this list.
 */
package app.horoscope.di;

import app.compatibility.CompatibilityActivityInjector;
import app.crystalball.CrystalBallInjector;
import app.customcontent.CustomContentInjector;
import app.cpa.SingleCategoryVisitor;
import app.cpa.TabbedMarketActivityVisitor;
import app.feature.FeatureActivityInjector;
import app.fortune.FortuneCookieInjector;
import app.launcher.visitor.LocationSelectActivityVisitor;
import app.launcher.visitor.PlacesOverlayActivityVisitor;
import app.luckynumbers.LuckyMainInjector;
import app.minebex.MineBexPredictionInjector;

import com.app.horoscope.lib.tarot.daily.DailyTarotActivityInjector;
import com.app.horoscope.lib.tarot.explore.ExploreTarotDeckActivityInjector;
import com.app.horoscope.lib.tarot.spreads.SpreadActivityInjector;
import com.belmerix.common_library.share.ImageShareActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Being abstract, listing an interface here turns its methods into obligations for the concrete
 * component rather than providing them.
 */
public abstract class ShareActivityComponentBase implements
    CompatibilityActivityInjector,
    CrystalBallInjector,
    CustomContentInjector,
    FortuneCookieInjector,
    LuckyMainInjector,
    MineBexPredictionInjector,
    DailyTarotActivityInjector,
    ExploreTarotDeckActivityInjector,
    SpreadActivityInjector,
    FeatureActivityInjector,
    SingleCategoryVisitor,
    TabbedMarketActivityVisitor,
    ImageShareActivity_GeneratedInjector,
    LocationSelectActivityVisitor,
    PlacesOverlayActivityVisitor,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
}
