package app.horoscope.core.features.deeplinks;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.app.horoscope.lib.deeplinks.DeepLinkIntents;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The deep link registry, written as DeepLinkDispatch 4's processor writes it, from the
 * {@code @AppDeepLink} and {@code @WebDeepLink} templates on DeepLinkIntents.handleFeatureDeeplink.
 */
public final class DeepLinkModuleRegistry implements Parser {
  public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.<DeepLinkEntry>asList(
    new DeepLinkEntry("horoscope://com.app.horoscope.home/enticement", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "handleFeatureDeeplink"),
    new DeepLinkEntry("horoscope://com.app.horoscope.home/os-push", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "handleFeatureDeeplink"),
    new DeepLinkEntry("https://horoscope.example/enticement", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "handleFeatureDeeplink"),
    new DeepLinkEntry("https://horoscope.example/os-push", DeepLinkEntry.Type.METHOD, DeepLinkIntents.class, "handleFeatureDeeplink")
  ));

  @Override
  public DeepLinkEntry parseUri(String uri) {
    for (DeepLinkEntry entry : REGISTRY) {
      if (entry.matches(uri)) {
        return entry;
      }
    }
    return null;
  }
}
