/*
 * Chooses a behaviour by type and casts the argument first, so a mismatched argument throws. Type
 * 0 accepts a Snackbar, 1 labels a MenuItem, 2 opens the help center, and any other type returns a
 * ContentState's simple class name.
 */
package app.util2

import app.navigation4.AppNavigator
import app.profile3.MenuItem
import app.subscription.ContentState
import app.mvi.Event
import com.google.android.material.snackbar.Snackbar

class SwitchCallback(@JvmField val type: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (type) {
            0 -> {
                arg as Snackbar
                Unit
            }
            1 -> {
                arg as MenuItem
                "Menu item"
            }
            2 -> {
                val navigator = arg as AppNavigator
                navigator.openHelpCenter()
                Unit
            }
            else -> {
                val contentState = arg as ContentState
                // Any Event, including a subclass, is reported under the name of Event itself.
                if (contentState is Event) {
                    Event::class.simpleName
                } else {
                    contentState::class.simpleName
                }
            }
        }
    }
}
