/*
 * Turns an incoming deep link into a task stack that opens the custom content screen, optionally
 * topped by an activity named in the link's JSON data. handleFeatureDeeplink accepts only links
 * whose host is this app's package name or its configured host name; any other link returns null.
 * Click analytics are logged on a background coroutine, so they do not delay the returned builder.
 * isLinkTarget limits which class names may be pushed onto the stack.
 */
package com.app.horoscope.lib.deeplinks

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.annotation.Keep
import androidx.core.app.TaskStackBuilder
import app.util.AppUtils
import app.customcontent.HoroscopeMenus
import com.app.horoscope.lib.R
import com.app.horoscope.lib.custom.CustomContentActivity
import com.app.horoscope.lib.deeplinks.annotations.AppDeepLink
import com.app.horoscope.lib.deeplinks.annotations.WebDeepLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Deeplinks into the app
 */
@Keep
object DeepLinkIntents {

   const val PARAM_ID = "ID"
   const val PARAM_CLASS = "class"

   /**
    * deeplinks come here
    */
   @WebDeepLink("/os-push", "/enticement")
   @AppDeepLink("/os-push", "/enticement")
   @JvmStatic
   fun handleFeatureDeeplink(context: Context, extras: Bundle): TaskStackBuilder? {
      val deeplinkUri = extras.getString("deep_link_uri")
      val uri = Uri.parse(deeplinkUri)
      // Stays null when additional_data is absent or not valid JSON, and the link then opens only
      // the custom content screen.
      var jsonParams: JSONObject? = null
      try {
         extras.getString("additional_data")?.let {
            jsonParams = JSONObject(it)
         }
      } catch (e: Exception) {
         // unparsable additional data is ignored
      }

      // keep the deeplink from launching on different apps!
      val archiveHost = context.getString(R.string.app_host_name)
      // The host check keeps links meant for other apps from opening here. A null uri fails both
      // comparisons and falls through to return null.
      if (uri?.host == context.packageName || uri?.host == archiveHost) {
         // Logging runs in a new scope on Dispatchers.Default that is not tied to the returned
         // stack. The stack is returned without waiting, and any error there is only reported.
         CoroutineScope(Dispatchers.Default).launch {
            try {
               // The last path segment picks the event. For example, a path ending in os-push logs
               // push_notification_click with that id and key, while any other segment logs
               // nothing.
               val key = uri?.lastPathSegment ?: ""
               val id = extras.getString(PARAM_ID) ?: ""
               val params = mapOf("id" to id, "key" to key)
               when (key) {
                  "os-push" -> {
                     AppUtils.logEvent(context, "push_notification_click", params)
                  }
                  "enticement" -> {
                     AppUtils.logEvent(context, "enticement_clicked", params)
                  }
               }
            } catch (e: Throwable) {
               AppUtils.reportError(e)
            }
         }
         // CustomContentActivity always sits at the bottom of the stack, so backing out of a
         // pushed target returns to it.
         return TaskStackBuilder.create(context)
            .addNextIntent(Intent(context, CustomContentActivity::class.java)).also { builder ->
               try {
                  // getString throws when "class" is missing, and so does Class.forName for a name
                  // it cannot load. In both cases the catch reports the error, and the stack keeps
                  // only CustomContentActivity.
                  jsonParams?.getString(PARAM_CLASS)?.let {
                     if (it.isNotEmpty() && isLinkTarget(context, it)) {
                        val intent = Intent(
                           context, Class.forName(it)
                        )
                        builder.addNextIntent(intent)
                     }
                  }
               } catch (t: Throwable) {
                  AppUtils.reportError(t)
               }
            }
      }

      return null
   }

   private fun isLinkTarget(context: Context, className: String): Boolean {
      // A class is a valid target if a horoscope menu item uses it, or else if it is declared in
      // this package and marked exported. An unknown name gives false.
      if (HoroscopeMenus.getHoroscopeMenuItems(context).any { it.activityClass?.name == className }) {
         return true
      }
      return try {
         context.packageManager.getActivityInfo(ComponentName(context.packageName, className), 0).exported
      } catch (e: PackageManager.NameNotFoundException) {
         false
      }
   }
}
