package invoices2

import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.util2.applyTransition
import com.soltevio.R

/**
 * Goes to the scene of layout [id] with [transition] and returns its root. A transition still
 * pending on the frame is started and ended first: TransitionManager would skip the new scene
 * while one is pending, and one left pending would start at the next frame against the new scene.
 * On a frame not yet in a window the pending one is only taken off: ending one started there reads
 * the window's id, which is null until the window is attached.
 */
fun FrameLayout.showScene(@LayoutRes id: Int, transition: Transition?): View {
    if (isAttachedToWindow) viewTreeObserver.dispatchOnPreDraw()
    TransitionManager.endTransitions(this)
    return applyTransition(id, transition)
}

/** Fades the frame's content over to the progress scene. */
fun FrameLayout.showLoading() {
    showScene(R.layout.content_loading, Fade())
}

/** Takes the progress scene (or whatever the frame shows) away. */
fun FrameLayout.hideLoading() {
    TransitionManager.endTransitions(this)
    removeAllViews()
}
