/*
 * Builds one shared OkHttpClient for the process and gives it both to androidx Startup and to
 * direct callers. create and getInstance both go through getSharedClient, which builds the client
 * lazily with double-checked locking on the companion. The client checks hostnames with the
 * platform default verifier, sets its logging level from the debuggable flag, and sends a device
 * user agent when one can be found.
 */
package com.belmerix.launcher3.app

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebSettings
import androidx.annotation.Keep
import androidx.startup.Initializer
import app.glide.UserAgentInterceptor
import app.util.AppUtils
import javax.net.ssl.HttpsURLConnection
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Keep
class HttpClientInitializer : Initializer<OkHttpClient> {

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context): OkHttpClient = getInstance(context)

    companion object {

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var INSTANCE: OkHttpClient? = null

        @JvmStatic
        fun getInstance(context: Context) = getSharedClient(context)

        private fun createClient(context: Context): OkHttpClient {
            val builder = OkHttpClient.Builder()
            // The verifier defers to HttpsURLConnection's default, so hostname checks follow the
            // platform's standard rules.
            builder.hostnameVerifier { hostname, session ->
                HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
            }
            // Logging is `BASIC` only when `AppUtils.isDebuggable` is true for this context; otherwise it is off.
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(
                if (AppUtils.isDebuggable(context)) {
                    HttpLoggingInterceptor.Level.BASIC
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }))
            var userAgent: String? = null
            try {
                userAgent = WebSettings.getDefaultUserAgent(context.applicationContext)
            } catch (e: Exception) {
                // Fall back to the system user agent
                try {
                    userAgent = System.getProperty("http.agent")
                } catch (ignored: Exception) {
                }
            }
            // A null or empty agent adds no interceptor, which leaves OkHttp's own User-Agent
            // header in place.
            if (userAgent != null && userAgent.isNotEmpty()) {
                builder.addInterceptor(UserAgentInterceptor(userAgent))
            }
            return builder.build()
        }

        private fun getSharedClient(context: Context): OkHttpClient {
            // The first check skips the lock once the client exists. The second check, inside the
            // lock, stops two threads that both saw null from building two clients. Only the first
            // caller's context builds the client, and contexts passed in later calls are ignored.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    val newInstance = createClient(context)
                    INSTANCE = newInstance
                    newInstance
                }
            }
        }
    }
}
