/*
 * Behaves as a no-argument function chosen by kind: 0 sets a Boolean state to false and returns
 * Unit, 1 reads a string from the fragment by id, and anything else passes ProfileAction to
 * handle.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import app.profile4.ViewModelFactoryHolder
import app.subscription.manage.ManageRecurringFragment
import profile.ProfileAction

class ActionWrapper(private val kind: Int, private val target:Any) : () -> Any {
    override fun invoke(): Any {
        return when(kind) {
            0 -> {
                (target as MutableState<Boolean>).value = false
            }
            1 -> {
                (target as ManageRecurringFragment).getString(2131951734)
            }
            else -> {
                (target as ViewModelFactoryHolder).handle(ProfileAction)
            }
        }
    }
}
