/*
 * Shows a splash animation and then routes the user. When the MotionLayout transition completes, a
 * user with a stored horoscope sign goes straight to CustomContentActivity. Anyone else goes
 * through WelcomeActivity, and whatever that screen returns, CustomContentActivity opens next. A
 * delayed runnable drives the layout to its end state, and that is what fires the completion
 * callback. If the layout view is missing, no listener is attached and the activity stays on the
 * splash screen.
 */
package com.app.horoscope.home

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import app.util.AppUtils
import com.app.horoscope.lib.custom.CustomContentActivity
import com.app.horoscope.lib.welcome.WelcomeActivity
import com.belmerix.common_library.R

class SplashActivity : AppCompatActivity() {

    /**
     * Created as a property initializer because the Activity Result API needs registration before
     * the activity starts. Any result code, including cancel, opens the content screen and closes
     * the splash.
     */
    val welcomeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            startActivity(CustomContentActivity.createIntent(this))
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131492935)

        val motionLayout = findViewById<MotionLayout>(com.belmerix.common_library.R.id.motion_base)

        motionLayout?.let {
            it.addTransitionListener(object : MotionLayout.TransitionListener {

                // One runnable per listener, reused on every completion callback.
                private val endStateRunnable = EndStateRunnable(motionLayout)

                override fun onTransitionStarted(layout: MotionLayout?, startId: Int, endId: Int) {}

                override fun onTransitionChange(
                    estate: MotionLayout?,
                    startId: Int,
                    endId: Int,
                    progress: Float
                ) {
                }

                override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
                    // Posts the end-state move again half a second after each completion.
                    motionLayout.postDelayed(endStateRunnable, 500L)

                    // Without a saved sign the welcome flow is shown first
                    if (AppUtils.getPreferences(this@SplashActivity).hasKey("horoscope_sign")) {
                        startActivity(CustomContentActivity.createIntent(this@SplashActivity))
                        finish()
                    } else {
                        welcomeLauncher.launch(WelcomeActivity.createIntent(this@SplashActivity))
                    }
                }

                override fun onTransitionTrigger(
                    motionLayout: MotionLayout?,
                    triggerId: Int,
                    positive: Boolean,
                    progress: Float
                ) {
                }
            })
            // Starts the animation one second after creation by moving to the end state; this
            // eventually fires onTransitionCompleted.
            it.postDelayed(EndStateRunnable(motionLayout), 1000L)
        }
    }

    /**
     * Holds only the layout and moves it to the end constraint set from the common library's R,
     * not to a numeric app resource.
     */
    private class EndStateRunnable(private val layout: MotionLayout) : Runnable {
        override fun run() {
            layout.transitionToState(R.id.end)
        }

    }
}
