package f.v.api.cpa.service

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import com.belmerix.apps.cpa.data.CpaOfferDatabase
import com.belmerix.apps.cpa.model.CpaOffer
import com.belmerix.apps.cpa.model.CpaOffersResponse
import com.belmerix.spoco.R
import app.analytics.AnalyticsTracker
import f.v.api.ApiProvider
import f.app.core.glide.GlideRequest
import app.settings.PreferencesManager
import f.g.a.p.u.k_2
import f.g.a.p.w.c.c
import f.g.a.p.w.c.l_2
import f.g.a.p.w.c.y
import f.g.a.t.e
import f.g.a.v.d
import f.j.e.c0.h_2
import app.util.AppUtils
import java.io.ByteArrayOutputStream

class CpaOffersSyncTask(private val appContext: Context) {

    /**
     * Passed to the y transformation applied to every fetched icon.
     */
    private val iconSize = AppUtils.dpToPx(8)

    fun fetchOfferIcon(context: Context, iconUrl: String): Bitmap {
        v.a.a.d.a("fetchOfferIcon: offer = [$iconUrl]")
        val requestOptions: GlideRequest<Bitmap> = h_2.e3(context)
            .k()
            .q(150, 150)
            .Q(l_2.b)
            .P(k_2.a_5)
            .S(true)
            .u(c.b, 80)
            .u(c.c_3, Bitmap.CompressFormat.PNG)
            .x(y(iconSize), true)
        val request = requestOptions.M(iconUrl)
        // wait synchronously for the icon at its original size
        val icon = e<Bitmap>(Int.MIN_VALUE, Int.MIN_VALUE)
        request.G(icon, icon, request, d.b)
        // get() blocks the calling thread until loading ends and throws if it failed.
        return icon.get()
    }

    /**
     * maxOffers is only logged; every offer in the list is processed.
     */
    fun fetchOffers(context: Context, offers: List<CpaOffer>, maxOffers: Int, batchSize: Int) {
        v.a.a.d.a("fetchOffers: count = [" + offers.size + "], limit = [" + maxOffers + "]")
        val output = ArrayList<CpaOffer>()
        for (offer in offers) {
            val bitmap = try {
                fetchOfferIcon(context, offer.icon)
            } catch (e: Exception) {
                v.a.a.d.b("fetchOffers: error fetching icon, " + e.message)
                // An offer whose icon cannot be loaded is dropped and never stored.
                continue
            }
            try {
                ByteArrayOutputStream().use { stream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    // PNG is lossless, so the quality value 100 has no effect.
                    offer.bitmap = stream.toByteArray()
                    output.add(offer)
                    // insertOffers clears output, so batches restart at zero: with batchSize 5 and
                    // 12 offers, inserts are 5, 5, then 2 after the loop.
                    if (output.size >= batchSize) {
                        insertOffers(context, output)
                        PreferencesManager.getInstance(context)
                            .putLong("last_app_cpas_sync", System.currentTimeMillis())
                    }
                }
            } catch (e: Exception) {
                v.a.a.d.b("fetchOffers: error compressing icon, " + e.message)
            } finally {
                try {
                    // Runs after compression succeeds or fails; recycle errors are ignored.
                    bitmap.recycle()
                } catch (e: Exception) {
                    // ignore
                }
            }
        }
        // Stores the final partial batch, if any.
        if (output.size > 0) {
            insertOffers(context, output)
            PreferencesManager.getInstance(context).putLong("last_app_cpas_sync", System.currentTimeMillis())
        }
    }

    suspend fun fetchOffersResponse(context: Context, results: Int): CpaOffersResponse? {
        v.a.a.d.a("fetchOffersResponse: ")
        // Without a network the request is not attempted and null is returned.
        if (!AppUtils.isNetworkAvailable(context)) {
            v.a.a.d.a("fetchOffersResponse: network unavailable, try again later")
            return null
        }
        try {
            val response = ApiProvider.getCpaApi().fetchCpaOffers(
                context.packageName,
                h_2.c3(context),
                AnalyticsTracker.getInstance(context).getUserProperty("advertising_id"),
                AnalyticsTracker.getInstance(context).getUserProperty("UserClass"),
                results
            )
            val cpaOffersResponse = response.b
            // A response lacking a resultId counts as failure, the same as no response.
            if (cpaOffersResponse == null || cpaOffersResponse.resultId == null || cpaOffersResponse.resultId!!.isEmpty()) {
                v.a.a.d.a("fetchOffersResponse: invalid cpa offers response, $cpaOffersResponse")
            } else {
                return cpaOffersResponse
            }
        } catch (e: Exception) {
            // Exceptions are swallowed here; callers see only null.
            v.a.a.d.b("fetchOffersResponse: error fetching latest cpa offers, " + e.message)
        }
        return null
    }

    /**
     * cpaOffers is the caller's list and is emptied even when the insert fails, so a failed batch
     * is lost.
     */
    fun insertOffers(context: Context, cpaOffers: MutableList<CpaOffer>) {
        v.a.a.d.a("insertOffers: count = [" + cpaOffers.size + "]")
        try {
            val ids = CpaOfferDatabase.getInstance(context, null).cpaOfferDao().insertOffers(cpaOffers)
            v.a.a.d.a("insertOffers: inserted " + ids.size + " offers")
        } catch (e: Exception) {
            v.a.a.d.b("insertOffers: error inserting offers, " + e.message)
        } finally {
            // clear buffer
            cpaOffers.clear()
        }
    }

    suspend fun run(): Boolean {
        v.a.a.d.a("run: ")
        try {
            // apps might be filtered out if already installed
            val limit = appContext.resources.getInteger(R.integer.app_drawer_cpa_pages) * 5 * 3
            // fetch cpa offers
            val cpaOffersResponse = fetchOffersResponse(appContext, limit)
            if (cpaOffersResponse == null) {
                v.a.a.d.a("run: empty cpa offers response")
                return false
            }
            // extract cpa offers
            val cpaOffers = ArrayList(cpaOffersResponse.cpaOffers)
            if (cpaOffers.isEmpty()) {
                return false
            }
            // get installed cpas
            val preferences = PreferencesManager.getInstance(appContext)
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
                    v.a.a.d.a("run: invalid app id (" + appId + "), skip")
                    cpaOffers.removeAt(i)
                    continue
                }
                // check if app already installed
                var isAppInstalled = false
                try {
                    // A package that is not installed makes getPackageInfo throw, leaving
                    // isAppInstalled false.
                    isAppInstalled = packageManager.getPackageInfo(appId!!, 0) != null
                } catch (e: Exception) {
                    // ignore
                }
                if (isAppInstalled) {
                    v.a.a.d.a("run: offer already installed (" + appId + "), skip")
                    cpaOffers.removeAt(i)
                    continue
                }
                // check if app was installed before
                if (installedCpas != null && installedCpas.contains(appId)) {
                    v.a.a.d.a("run: cpa has been previously installed (" + appId + "), skip")
                    cpaOffers.removeAt(i)
                    continue
                }
            }
            // download app icons and save into the database
            fetchOffers(appContext, cpaOffers, limit, 5)
            v.a.a.d.a("run: successfully synced app cpa offers")
            // Returns true even if no icon loaded and nothing was inserted.
            return true
        } catch (e: Exception) {
            v.a.a.d.b("run: error syncing cpa offers, " + e.message)
            return false
        }
    }
}
