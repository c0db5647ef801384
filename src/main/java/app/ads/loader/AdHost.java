package app.ads.loader;

import androidx.appcompat.app.AppCompatActivity;

import com.mopub.mobileads.MoPubErrorCode;

import app.analytics.AnalyticsTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * The constructor calls getScreen and getAdUnit before subclass fields are initialized, so
 * implementations must not read those fields.
 */
public abstract class AdHost {
    public final AppCompatActivity activity;
    public final AnalyticsTracker tracker;
    public MoPubErrorCode lastError;
    public final Map<String, String> params = new HashMap<>();

    public AdHost(AppCompatActivity context) {
        activity = context;
        tracker = AnalyticsTracker.getInstance(context);

        params.put("screen", getScreen());
        params.put("ad_unit", getAdUnit());
    }

    public abstract String getAdUnit();

    public abstract String getScreen();
}
