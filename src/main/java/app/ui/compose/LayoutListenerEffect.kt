/*
 * A DisposableEffect body that registers a KeyboardVisibilityListener, built from the given view
 * and state, on the view's tree observer for each global layout pass.
 */
package app.ui.compose

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class LayoutListenerEffect(val view: View, val layoutState: MutableState<Any?>) :
    (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val state = layoutState
        val viewListener = view
        val layoutListener = KeyboardVisibilityListener(viewListener, state)
        viewListener.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        // The returned result gets the same view and listener instance.
        return ListenerDisposable(viewListener, 0, layoutListener)
    }
}
