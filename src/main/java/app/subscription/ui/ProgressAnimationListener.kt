/*
 * Passes each ValueAnimator frame to a callback as a Float; the cast throws unless the animator
 * produces floats.
 */
package app.subscription.ui

import android.animation.ValueAnimator

class ProgressAnimationListener(
    private val onProgress: ((Float) -> Unit)
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        this.onProgress(animation.animatedValue as Float)
    }
}
