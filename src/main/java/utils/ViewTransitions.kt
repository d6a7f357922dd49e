package utils

import android.view.View

/** Short view animations of the app's screens. */
object ViewTransitions {
    /** Fades [view] in from transparent, then runs [onEnd]. */
    fun animateIn(view: View, onEnd: () -> Unit) {
        view.alpha = 0f
        view.animate().alpha(1f).withEndAction(onEnd)
    }
}
