/*
 * Handles a tapped OneSignal notification by opening its launch URL as an ACTION_VIEW intent from
 * the application context. Before launching, it collects the path-variable keys each
 * DeepLinkModuleRegistry declares and throws when any key lacks a replacement value. It pins the
 * intent to this app's package when a registry accepts the URL, and it attaches the notification's
 * extra data. Any exception in the block, including a failed startActivity, is logged and shown as
 * a toast.
 */
package app.horoscope.di

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.horoscope.core.features.deeplinks.DeepLinkModuleRegistry
import com.app.horoscope.home.HoroscopeApplication
import com.belmerix.common_library.R
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import timber.log.Timber
import java.util.Arrays

class NotificationOpenedHandler(private val application: HoroscopeApplication) :
    OneSignal.OSNotificationOpenedHandler {

    override fun notificationOpened(result: OSNotificationOpenedResult?) {

        val launchUrl = result?.notification?.launchURL
        val additionalData = result?.notification?.additionalData?.toString()

        Timber.d("notificationOpened: launch url = $launchUrl")

        // Null or empty launch URLs are ignored, so nothing is opened and no toast appears.
        if (launchUrl != null && launchUrl.isNotEmpty()) {

            Result.runCatching {
                // NEW_TASK is required because the intent is started from the Application context,
                // which has no task of its own. CLEAR_TOP drops activities above an existing
                // instance of the target.
                val intent = Intent(Intent.ACTION_VIEW)
                    .setDataAndNormalize(Uri.parse(launchUrl))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                val registries = listOf(DeepLinkModuleRegistry())
                val pathSegmentReplacements = HashMap<ByteArray, ByteArray>()

                // Every path variable declared by a registry needs a replacement value
                val registryKeys = ArrayList<ByteArray>()
                for (registry in registries) {
                    registryKeys.addAll(registry.a_5)
                }
                // ByteArray equality is by identity, so keys are matched by content with
                // Arrays.equals. toSet only merges references to the same array.
                val missingKeys = registryKeys.toSet().filter { key ->
                    pathSegmentReplacements.keys.none { Arrays.equals(it, key) }
                }
                val missingKeysText = missingKeys.joinToString(",\n", transform = f.c.a.n_2.a_5)
                if (missingKeysText.isNotEmpty()) {
                    throw IllegalArgumentException(
                        "Keys not found in BaseDeepLinkDelegate's mapping of PathVariableReplacementValues. Missing keys are:\n" +
                            missingKeysText + ".\nKeys in mapping are:\n" +
                            pathSegmentReplacements.keys.joinToString(",\n", transform = f.c.a.m_2.a_5) + "."
                    )
                }

                // Keep the intent inside this app when one of its registries matches the URL
                val deepLinkUri = f.c.a.h_2.f(launchUrl)
                if (registries.any { it.a(deepLinkUri, pathSegmentReplacements) != null })
                    intent.setPackage(application.packageName)

                // The extra is only added when the notification carried non-empty data, so
                // receivers must treat additional_data as optional.
                if (!additionalData.isNullOrEmpty())
                    intent.putExtra("additional_data", additionalData)
                application.startActivity(intent)
            }.onFailure {
                Timber.e("notificationOpened: error. ${it.message}")
                Toast.makeText(
                    application,
                    R.string.toast_activity_not_found,
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }
}
