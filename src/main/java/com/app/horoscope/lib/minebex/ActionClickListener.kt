/*
 * Starts one of two feature screens when a menu action view is tapped, picking the target by the
 * index fixed at construction: 0 opens the lucky numbers screen with a "from" extra, and 1 opens
 * the crystal ball screen.
 */
package com.app.horoscope.lib.minebex

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.app.horoscope.lib.crystalball.CrystalBallActivity
import com.app.horoscope.lib.luckynumbers.LuckyMainActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * This class is responsible to launch "Crystal Ball"  and "Lucky Numbers" activity.
 * It waits for the user click on the feature.
 */
class ActionClickListener(val index: Int, private val activity: MineBexPredictionActivity) :
  View.OnClickListener {

  override fun onClick(view: View) {
    when (index) {
      0 -> {
        try {
          activity.startActivity(
            Intent(
              activity,
              LuckyMainActivity::class.java
            ).putExtra("from", "sun_sign_prediction_activity")
          )
        } catch (ex: RuntimeException) {
          reportError(ex)
        }
      }
      1 -> {
        try {
          activity.startActivity(Intent(activity, CrystalBallActivity::class.java))
        } catch (ex: RuntimeException) {
          reportError(ex)
        }
      }
      else -> throw NullPointerException()
    }
  }

  /**
   * Shows a short toast on the hosting activity and records the exception with Crashlytics, so a
   * failed launch is reported to the user and logged instead of crashing the screen.
   */
  private fun reportError(ex: RuntimeException) {
    Toast.makeText(activity, "An error occurred, try again", Toast.LENGTH_SHORT).show()
    FirebaseCrashlytics.getInstance().recordException(ex)
  }
}
