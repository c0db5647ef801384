/*
 * Receives MoPub impression callbacks and forwards the impression JSON to Adjust as ad revenue
 * when Adjust is enabled. It copies selected fields of that JSON into a string map, which is
 * logged as the mopub_impression_data event. putIfExists copies one field at a time and drops
 * fields that are absent or that equal the fallback default for their type.
 */
package app.ads.layout;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adjust.sdk.Adjust;
import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionListener;

import app.analytics.AnalyticsTracker;
import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ImpressionTracker implements ImpressionListener {
    public static ImpressionTracker instance;
    public final AnalyticsTracker tracker;
    public boolean enabled;

    public ImpressionTracker(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Reads name from json as the given type and stores it as a string only when present; a null
     * or empty String is skipped. Any class other than String, Integer or Double is only logged,
     * and the map is left unchanged.
     */
    public final void putIfExists(JSONObject json, String name,
                                  Class type, Map<String, String> map) {
        if (String.class.equals(type)) {
            String value = json.optString(name, null);
            if (!TextUtils.isEmpty(value)) {
                map.put(name, value);
            }
        } else if (Integer.class.equals(type)) {
            int value = json.optInt(name, Integer.MIN_VALUE);
            // Integer.MIN_VALUE is the fallback for a missing key, so a real value equal to
            // Integer.MIN_VALUE is also dropped.
            if (value > Integer.MIN_VALUE) {
                map.put(name, String.valueOf(value));
            }
        } else if (Double.class.equals(type)) {
            double value = json.optDouble(name, Double.MIN_VALUE);
            // Double.MIN_VALUE is the smallest positive double, so a missing key, zero and any
            // negative are all dropped. A publisher_revenue of 0.0, for example, never reaches the
            // map.
            if (value > Double.MIN_VALUE) {
                map.put(name, String.valueOf(value));
            }
        } else {
            Timber.d("putIfExists: unrecognized class type, " + type.getSimpleName(), new Object[0]);
        }
    }

    @Override
    public void onImpression(@NonNull String adUnitId, @Nullable ImpressionData impressionData) {
        Timber.d("onImpression: ", new Object[0]);
        HashMap<String, String> map = new HashMap<>();
        map.put("adunit_id", adUnitId);
        if (impressionData != null) {
            // Adjust receives the full JSON, whichever fields the map keeps below.
            if (Adjust.isEnabled()) {
                Adjust.trackAdRevenue("mopub", impressionData.getJsonRepresentation());
            }
            JSONObject json = impressionData.getJsonRepresentation();
            putIfExists(json, "adunit_format", String.class, map);
            putIfExists(json, "adunit_name", String.class, map);
            putIfExists(json, "adgroup_priority", Integer.class, map);
            putIfExists(json, "adgroup_id", String.class, map);
            putIfExists(json, "adgroup_name", String.class, map);
            putIfExists(json, "adgroup_type", String.class, map);
            putIfExists(json, "country", String.class, map);
            putIfExists(json, "currency", String.class, map);
            putIfExists(json, "id", String.class, map);
            putIfExists(json, "precision", String.class, map);
            putIfExists(json, "publisher_revenue", Double.class, map);
        } else {
            Timber.d("onImpression: no data for impression, ad unit id = [" + adUnitId + "]", new Object[0]);
        }
        // The event is logged even when impressionData is null, and then it carries only
        // adunit_id.
        if (tracker != null) {
            tracker.logEvent("mopub_impression_data", map, null);
        }
    }
}
