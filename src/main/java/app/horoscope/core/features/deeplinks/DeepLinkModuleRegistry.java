package app.horoscope.core.features.deeplinks;

import com.app.horoscope.lib.deeplinks.DeepLinkIntents;
import f.c.a.BaseRegistry;
import f.c.a.Entry;
import java.util.Arrays;

/**
 * The deep link registry, written as DeepLinkDispatch's processor writes it, from the
 * {@code @AppDeepLink} and {@code @WebDeepLink} templates on DeepLinkIntents.handleFeatureDeeplink.
 * Its templates have no configurable path segments.
 */
public final class DeepLinkModuleRegistry extends BaseRegistry {
  public DeepLinkModuleRegistry() {
    super(Arrays.asList(
      new Entry("horoscope://com.app.horoscope.home/enticement", DeepLinkIntents.class, "handleFeatureDeeplink"),
      new Entry("horoscope://com.app.horoscope.home/os-push", DeepLinkIntents.class, "handleFeatureDeeplink"),
      new Entry("https://horoscope.example/enticement", DeepLinkIntents.class, "handleFeatureDeeplink"),
      new Entry("https://horoscope.example/os-push", DeepLinkIntents.class, "handleFeatureDeeplink")
    ));
  }
}
