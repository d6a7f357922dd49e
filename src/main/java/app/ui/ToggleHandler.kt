/*
 * Kind 0 casts the argument to a browser Action and passes it to the view model as an action wish;
 * any other kind ignores the argument and flips a Boolean state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.browser.Action
import app.browser.ActionWish
import com.soltevio.ui.browser.BrowserViewModel

class ToggleHandler(val methodid: Int, val obj: Any) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any) {
        when (methodid) {
            0 -> (obj as BrowserViewModel).onWish(ActionWish(p1 as Action))
            else -> {
                val state = obj as MutableState<Boolean>
                state.value = !state.value
            }
        }
    }
}
