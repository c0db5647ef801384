package app.launcher.ui.listeners.animation

import android.animation.Animator

/**
 * Animator listener that ignores every callback; subclasses override only the end.
 */
open class AnimatorEndAdapter : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
