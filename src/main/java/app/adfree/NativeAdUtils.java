/*
 * Builds MoPub native-ad renderers and loads ads into a MoPubRecyclerAdapter for an activity or a
 * fragment. initializeAds or initializeAdsForFragment starts the MoPub SDK with the ad unit id.
 * The SDK's completion callback then runs the matching loadAdsFor method, which rechecks that the
 * host is still alive, picks the banner or the full asset set, and hands off to loadAds. loadAds
 * skips loading when the test-lab check says so. The create methods return renderer arrays for
 * large, medium and banner layouts, and measureAdSpacing estimates how many ad views one screen
 * height holds.
 */
package app.adfree;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Point;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.RequestParameters;
import com.belmerix.launcher3.R;
import com.belmerix.launcher3.ads.renderer.AdMobNativeAdRenderer;
import com.belmerix.launcher3.ads.renderer.AdMobNativeBannerRenderer;
import com.belmerix.launcher3.ads.renderer.FacebookNativeAdRenderer;
import com.belmerix.launcher3.ads.renderer.FacebookNativeBannerRenderer;
import com.belmerix.launcher3.ads.renderer.MintegralNativeAdRenderer;
import com.belmerix.launcher3.ads.renderer.MintegralNativeBannerAdRenderer;
import com.belmerix.launcher3.ads.renderer.MoPubNativeAdRenderer;
import com.belmerix.launcher3.ads.renderer.MopubNativeBannerRenderer;
import com.belmerix.launcher3.ads.renderer.VerizonNativeAdRenderer;
import com.belmerix.launcher3.ads.renderer.VerizonNativeBannerRenderer;

import app.analytics.TestLabDetector;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class NativeAdUtils {

    /**
     * Asset set requested for non-banner loads; bannerAssets below is the same set without
     * MAIN_IMAGE.
     */
    public static final EnumSet<RequestParameters.NativeAdAsset> allAssets = EnumSet.of(
            RequestParameters.NativeAdAsset.TITLE,
            RequestParameters.NativeAdAsset.TEXT,
            RequestParameters.NativeAdAsset.ICON_IMAGE,
            RequestParameters.NativeAdAsset.MAIN_IMAGE,
            RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT
    );

    /**
     * Chosen whenever banner is true, so banner requests never ask for a main image.
     */
    public static final EnumSet<RequestParameters.NativeAdAsset> bannerAssets = EnumSet.of(
            RequestParameters.NativeAdAsset.TITLE,
            RequestParameters.NativeAdAsset.TEXT,
            RequestParameters.NativeAdAsset.ICON_IMAGE,
            RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT
    );

    /**
     * Returns how many ad-view heights it takes to cover the display height, rounded up, or 8 when
     * inflating, measuring or reading the display throws. The context must be an Activity: any
     * other context fails the cast and takes the fallback.
     */
    public static int measureAdSpacing(Context context, @LayoutRes int layoutRes) {
        try {
            // Inflated with no parent only so it can be measured; the view is never attached.
            View adView = View.inflate(context, layoutRes, null);
            // UNSPECIFIED sets no size limit, so the measured height is the layout's natural
            // height.
            adView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            // getRealSize gives the full display size, including system bars. For example, a
            // 1920-pixel display and a 500-pixel ad view give 1920 / 500.0 = 3.84, which rounds up
            // to 4. The * 1.0 forces floating-point division, so the fraction survives until the
            // ceiling is taken.
            Point point = new Point();
            ((Activity) context).getWindowManager().getDefaultDisplay().getRealSize(point);

            // Number of ad views that fit in the screen height
            int adSpacing = (int) Math.ceil(point.y / (adView.getMeasuredHeight() * 1.0));
            Timber.d("getAdSpacing: %d", adSpacing);

            return adSpacing;
        } catch (Exception e) {
            Timber.e("getAdSpacing: error measuring view, %s", e.getMessage());
            return 8;
        }
    }


    /**
     * Large-layout renderers, one per ad network; the Verizon and MoPub renderers share the
     * native_ad_lg_mopub layout.
     */
    public static MoPubAdRenderer<?>[] createNativeAdRenderers() {
        List<MoPubAdRenderer> renderers = new ArrayList<>();

        renderers.add(new AdMobNativeAdRenderer(R.layout.native_ad_lg_admob));
        renderers.add(new FacebookNativeAdRenderer(R.layout.native_ad_lg_facebook));
        renderers.add(new VerizonNativeAdRenderer(R.layout.native_ad_lg_mopub));
        renderers.add(new MintegralNativeAdRenderer(R.layout.native_ad_lg_mintegral));
        renderers.add(new MoPubNativeAdRenderer(R.layout.native_ad_lg_mopub));

        return renderers.toArray(new MoPubAdRenderer[0]);
    }

    /**
     * Same renderer types as createNativeAdRenderers, bound to the medium layouts instead.
     */
    public static MoPubAdRenderer<?>[] createMediumNativeAdRenderers() {
        List<MoPubAdRenderer> renderers = new ArrayList<>();


        renderers.add(new AdMobNativeAdRenderer(R.layout.native_ad_md_admob));
        renderers.add(new FacebookNativeAdRenderer(R.layout.native_ad_md_facebook));
        renderers.add(new VerizonNativeAdRenderer(R.layout.native_ad_md_mopub));
        renderers.add(new MintegralNativeAdRenderer(R.layout.native_ad_md_mintegral));
        renderers.add(new MoPubNativeAdRenderer(R.layout.native_ad_md_mopub));

        return renderers.toArray(new MoPubAdRenderer[0]);
    }

    /**
     * Banner renderers; the Verizon, Mintegral and MoPub ones all use native_banner_static_mopub.
     */
    public static MoPubAdRenderer<?>[] createNativeBannerRenderers() {
        List<MoPubAdRenderer> renderers = new ArrayList<>();

        renderers.add(new AdMobNativeBannerRenderer(R.layout.native_banner_static_admob));
        renderers.add(new FacebookNativeBannerRenderer(R.layout.native_banner_static_facebook));
        renderers.add(new VerizonNativeBannerRenderer(R.layout.native_banner_static_mopub));
        renderers.add(new MintegralNativeBannerAdRenderer(R.layout.native_banner_static_mopub));
        renderers.add(new MopubNativeBannerRenderer(R.layout.native_banner_static_mopub));

        return renderers.toArray(new MoPubAdRenderer[0]);
    }

    /**
     * SDK initialization is asynchronous, and ads load only in its completion callback, so the
     * adapter must remain usable until then. banner selects bannerAssets and the native_banner
     * extra.
     */
    public static void initializeAds(Activity context, MoPubRecyclerAdapter adapter, String mopubAdUnitId, boolean banner) {

        // Log level is DEBUG only when the app is debuggable, otherwise NONE.
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(mopubAdUnitId)
                .withLogLevel(AppUtils.isDebuggable(context)? MoPubLog.LogLevel.DEBUG :  MoPubLog.LogLevel.NONE)
                .build();

        // The callback can run after the activity has finished, which is why loadAdsForActivity
        // rechecks the activity's state before loading.
        MoPub.initializeSdk(context, sdkConfiguration, () -> loadAdsForActivity(context, adapter, mopubAdUnitId, banner));
    }

    /**
     * Fragment variant. requireActivity throws IllegalStateException here if the fragment is
     * detached, because this method has no try block.
     */
    public static void initializeAdsForFragment(Fragment fragment, MoPubRecyclerAdapter adapter, String mopubAdUnitId, boolean banner) {

        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(mopubAdUnitId)
                .withLogLevel(AppUtils.isDebuggable(fragment.requireActivity())? MoPubLog.LogLevel.DEBUG :  MoPubLog.LogLevel.NONE)
                .build();

        MoPub.initializeSdk(fragment.requireActivity(), sdkConfiguration, () ->
                loadAdsForFragment(fragment, adapter, mopubAdUnitId, banner));
    }

    /**
     * Loads only while the activity is neither finishing nor destroyed. Any exception is logged
     * and swallowed, so the caller gets no signal of failure.
     */
    public static void loadAdsForActivity(Activity context, MoPubRecyclerAdapter adapter, String mopubAdUnitId, boolean banner) {
        try {
            if (!context.isFinishing() && !context.isDestroyed()) {
                loadAds(context.getContentResolver(), adapter, mopubAdUnitId,
                        new RequestParameters.Builder()
                                .desiredAssets(banner ? bannerAssets : allAssets)
                                .build(),
                        banner ? Collections.singletonMap("native_banner", true) : null);
            }
        } catch (Exception e) {
            Timber.e("initializeNatives: error. %s", e.getMessage());
        }
    }

    /**
     * isAdded is checked first, so requireActivity, which throws when the fragment is detached, is
     * only reached for an attached fragment. isRemoving also stops loads while the fragment is
     * being removed.
     */
    public static void loadAdsForFragment(Fragment fragment, MoPubRecyclerAdapter adapter, String mopubAdUnitId, boolean banner) {
        try {
            if (fragment.isAdded() && !fragment.isRemoving() && !fragment.requireActivity().isFinishing() && !fragment.requireActivity().isDestroyed()) {
                loadAds(fragment.requireActivity().getContentResolver(), adapter, mopubAdUnitId,
                        new RequestParameters.Builder()
                                .desiredAssets(banner ? bannerAssets : allAssets)
                                .build(),
                        banner ? Collections.singletonMap("native_banner", true) : null);
            }
        } catch (Exception e) {
            Timber.e("initializeNatives: error. %s", e.getMessage());
        }
    }

    /**
     * A null resolver skips the test-lab check and goes straight to loading; requestParameters may
     * be null.
     */
    public static void loadAds(ContentResolver contentResolver, MoPubRecyclerAdapter adapter, String mopubAdUnitId, @Nullable RequestParameters requestParameters, @Nullable Map<String, Object> localExtras) {
        if (contentResolver != null && TestLabDetector.isTestLab(contentResolver)) {
            Timber.d("loadAds: in FirebaseTestLab, not showing ads");
        } else {
            // The served MoPubRecyclerAdapter takes no local extras; null requestParameters pass
            // through unchanged.
            adapter.loadAds(mopubAdUnitId, requestParameters);
        }
    }
}
