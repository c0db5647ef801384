/*
 * Holds an ad's host activity, the analytics tracker for it, the last load error and a parameter
 * map seeded with screen and ad unit.
 */
package app.ads.loader;

import androidx.appcompat.app.AppCompatActivity;

import com.mopub.mobileads.MoPubErrorCode;

import app.analytics.AnalyticsTracker;

import java.util.HashMap;
import java.util.Map;

public abstract class AdHost {
    public final AppCompatActivity hostActivity;
    public final AnalyticsTracker analytics;
    public MoPubErrorCode lastError;
    public final Map<String, String> eventParams = new HashMap<>();

    public AdHost(AppCompatActivity context) {
        hostActivity = context;
        analytics = AnalyticsTracker.getInstance(context);

        // getScreen and getAdUnit run from this constructor, before subclass fields are
        // initialized, so their implementations must not depend on those fields.
        eventParams.put("screen", getScreen());
        eventParams.put("ad_unit", getAdUnit());
    }

    public abstract String getAdUnit();

    public abstract String getScreen();
}
