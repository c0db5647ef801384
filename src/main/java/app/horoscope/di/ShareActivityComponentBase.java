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
import app.tarot.daily.listener.DailyTarotListener;
import app.tarot.explore.listener.ExploreTarotDeckListener;
import app.tarot.spread.listener.SpreadListener;

import com.belmerix.common_library.share.ImageShareActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Activity-level component contract. Each listed interface adds one inject method, so an activity
 * that needs injection must have its interface added here. The class is abstract, so a subclass
 * supplies every method.
 */
public abstract class ShareActivityComponentBase implements
    CompatibilityActivityInjector,
    CrystalBallInjector,
    CustomContentInjector,
    FortuneCookieInjector,
    LuckyMainInjector,
    MineBexPredictionInjector,
    DailyTarotListener,
    ExploreTarotDeckListener,
    SpreadListener,
    FeatureActivityInjector,
    SingleCategoryVisitor,
    TabbedMarketActivityVisitor,
    ImageShareActivity_GeneratedInjector,
    LocationSelectActivityVisitor,
    PlacesOverlayActivityVisitor,
    j.b.a.c.b.a,
    HiltViewModelFactory.b,
    j.b.a.c.c.f_2.a,
    j.b.b.a {
}
