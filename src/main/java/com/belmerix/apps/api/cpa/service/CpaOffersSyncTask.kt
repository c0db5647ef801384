/*
 * Syncs promotional app offers into the local database. run() asks the offer network for a count
 * of offers derived from a resource, drops offers with empty ids, apps already on the device and
 * ids in the cpas_installed preference, then fetches each icon. Icons are loaded through Glide,
 * re-encoded as PNG bytes onto the offer, and written to Room five at a time, with a last-sync
 * timestamp stored after each write. Request, icon and compression failures are logged and become
 * a false result or a skipped offer, while coroutine cancellation is rethrown. Icon loads and
 * inserts block the calling thread.
 */
package com.belmerix.apps.api.cpa.service

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import com.belmerix.apps.cpa.data.CpaOfferDatabase
import com.belmerix.apps.cpa.model.CpaOffer
import com.belmerix.apps.cpa.model.CpaOffersResponse
import com.belmerix.spoco.R
import app.analytics.AnalyticsTracker
import com.belmerix.apps.api.ApiProvider
import app.glide.GlideRequestBuilder
import app.glide.GlideRequestManager
import app.settings.PreferencesManager
import base.platform.extensions.util.getVersionCode
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.util.AppUtils
import timber.log.Timber
import java.io.ByteArrayOutputStream
import kotlin.coroutines.cancellation.CancellationException

/**
 * appContext is used only by run(); the helper methods take their own Context.
 */
class CpaOffersSyncTask(private val appContext: Context) {

    /**
     * Passed to the RoundedCorners transformation applied to every fetched icon.
     */
    private val iconSize = AppUtils.dpToPx(8)

    fun fetchOfferIcon(context: Context, iconUrl: String): Bitmap {
        Timber.d("fetchOfferIcon: offer = [$iconUrl]")
        // The cast yields the generated builder type; caching is off both on disk and in memory,
        // so every call downloads the image again, and RoundedCorners clips the result with an
        // iconSize radius.
        val requestOptions: GlideRequestBuilder<Bitmap> = (Glide.with(context) as GlideRequestManager)
            .asBitmap()
            .override(150, 150)
            .downsample(DownsampleStrategy.CENTER_INSIDE)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .set(BitmapEncoder.COMPRESSION_QUALITY, 80)
            .set(BitmapEncoder.COMPRESSION_FORMAT, Bitmap.CompressFormat.PNG)
            .transform(RoundedCorners(iconSize))
        val request = requestOptions.load(iconUrl)
        // wait synchronously for the icon at its original size
        val icon = request.submit(Int.MIN_VALUE, Int.MIN_VALUE)
        // get() blocks until the load finishes and throws if it fails, which fetchOffers catches
        // to skip that offer.
        return icon.get()
    }

    /**
     * Reuses one buffer that insertOffers empties after every write, so output never holds more
     * than batchSize offers. Example: 12 offers whose icons all load, with batchSize 5, are
     * inserted after the 5th and 10th offer, and the last 2 after the loop. An insert failure
     * propagates out of this method.
     */
    fun fetchOffers(context: Context, offers: List<CpaOffer>, maxOffers: Int, batchSize: Int) {
        Timber.d("fetchOffers: count = [" + offers.size + "], limit = [" + maxOffers + "]")
        val output = ArrayList<CpaOffer>()
        for (offer in offers) {
            val bitmap = try {
                fetchOfferIcon(context, offer.icon)
            } catch (e: Exception) {
                Timber.e("fetchOffers: error fetching icon, " + e.message)
                // An offer whose icon cannot be loaded is left out entirely rather than stored
                // without an image.
                continue
            }
            try {
                ByteArrayOutputStream().use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    // PNG is lossless, so the quality value 100 has no effect on the bytes.
                    offer.bitmap = stream.toByteArray()
                    // The offer joins the buffer only after its bytes are set, so a compression
                    // failure drops it.
                    output.add(offer)
                }
            } catch (e: Exception) {
                Timber.e("fetchOffers: error compressing icon, " + e.message)
            } finally {
                try {
                    // The bitmap is no longer needed once its bytes are copied, so its pixel
                    // memory is released whether or not compression succeeded.
                    bitmap.recycle()
                } catch (e: Exception) {
                    // ignore
                }
            }
            if (output.size >= batchSize) {
                insertOffers(context, output)
                PreferencesManager.getInstance(context)
                    .putLong("last_app_cpas_sync", System.currentTimeMillis())
            }
        }
        // Flushes the last partial batch; when the offer count is an exact multiple of batchSize
        // the buffer is already empty and nothing more is written.
        if (output.size > 0) {
            insertOffers(context, output)
            PreferencesManager.getInstance(context).putLong("last_app_cpas_sync", System.currentTimeMillis())
        }
    }

    /**
     * Returns null when offline, on any request or parse error, or when the body lacks a non-empty
     * resultId; only a response carrying one is handed back. The advertising id and user class are
     * read from analytics user properties.
     */
    suspend fun fetchOffersResponse(context: Context, results: Int): CpaOffersResponse? {
        Timber.d("fetchOffersResponse: ")
        if (!AppUtils.isNetworkAvailable(context)) {
            Timber.d("fetchOffersResponse: network unavailable, try again later")
            return null
        }
        try {
            val response = ApiProvider.getCpaApi().fetchCpaOffers(
                context.packageName,
                getVersionCode(context),
                AnalyticsTracker.getInstance(context).getUserProperty("advertising_id"),
                AnalyticsTracker.getInstance(context).getUserProperty("UserClass"),
                results
            )
            val cpaOffersResponse = response.body()
            if (cpaOffersResponse == null || cpaOffersResponse.resultId == null || cpaOffersResponse.resultId!!.isEmpty()) {
                Timber.d("fetchOffersResponse: invalid cpa offers response, $cpaOffersResponse")
            } else {
                return cpaOffersResponse
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e("fetchOffersResponse: error fetching latest cpa offers, " + e.message)
        }
        return null
    }

    /**
     * REPLACE means an offer whose key already exists overwrites the stored row. The list is
     * cleared in finally even when the insert throws, so that batch is discarded and the exception
     * is rethrown to the caller.
     */
    fun insertOffers(context: Context, cpaOffers: MutableList<CpaOffer>) {
        Timber.d("insertOffers: count = [" + cpaOffers.size + "]")
        try {
            val ids = CpaOfferDatabase.getInstance(context, null).cpaOfferDao().insertOffers(cpaOffers)
            Timber.d("insertOffers: inserted " + ids.size + " offers")
        } catch (e: Exception) {
            Timber.e("insertOffers: error inserting offers, " + e.message)
            throw e
        } finally {
            // clear buffer
            cpaOffers.clear()
        }
    }

    /**
     * Returns false when the response is null, has no offers, or any step other than cancellation
     * throws; otherwise true.
     */
    suspend fun run(): Boolean {
        Timber.d("run: ")
        // Example: a resource value of 2 requests 2 * 5 * 3 = 30 offers.
        try {
            // apps might be filtered out if already installed
            val limit = appContext.resources.getInteger(R.integer.app_drawer_cpa_pages) * 5 * 3
            // fetch cpa offers
            val cpaOffersResponse = fetchOffersResponse(appContext, limit)
            if (cpaOffersResponse == null) {
                Timber.d("run: empty cpa offers response")
                return false
            }
            // extract cpa offers
            val cpaOffers = ArrayList(cpaOffersResponse.cpaOffers)
            // The offers were copied into a new list above, so the removals below leave the
            // response's own list untouched.
            if (cpaOffers.isEmpty()) {
                return false
            }
            // get installed cpas
            val preferences = PreferencesManager.getInstance(appContext)
            // An empty set is the default when the preference has never been written.
            var installedCpas =
                preferences.preferences.getStringSet("cpas_installed", HashSet<String>())
            // get package manager
            val packageManager = appContext.packageManager
            // cleanup cpa offers
            for (i in cpaOffers.indices.reversed()) {
                // get offer id
                val appId: String? = cpaOffers[i].appId
                // invalid offer
                if (TextUtils.isEmpty(appId)) {
                    Timber.d("run: invalid app id (" + appId + "), skip")
                    // Indices run from last to first, so removeAt never shifts an offer that has
                    // yet to be checked.
                    cpaOffers.removeAt(i)
                    continue
                }
                // check if app already installed
                var isAppInstalled = false
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed; the catch leaves isAppInstalled false and the offer is kept.
                    isAppInstalled = packageManager.getPackageInfo(appId!!, 0) != null
                } catch (e: Exception) {
                    // ignore
                }
                if (isAppInstalled) {
                    Timber.d("run: offer already installed (" + appId + "), skip")
                    cpaOffers.removeAt(i)
                    continue
                }
                // check if app was installed before
                if (installedCpas != null && installedCpas.contains(appId)) {
                    Timber.d("run: cpa has been previously installed (" + appId + "), skip")
                    cpaOffers.removeAt(i)
                    continue
                }
            }
            // download app icons and save into the database
            fetchOffers(appContext, cpaOffers, limit, 5)
            Timber.d("run: successfully synced app cpa offers")
            // True is returned even when every offer was filtered out or every icon failed, since
            // nothing here checks how many were saved.
            return true
        } catch (e: CancellationException) {
            // Rethrown so cancellation ends the coroutine instead of being reported as a sync
            // failure.
            throw e
        } catch (e: Exception) {
            Timber.e("run: error syncing cpa offers, " + e.message)
            return false
        }
    }
}
