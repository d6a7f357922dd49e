package twofactor2

import app.action.Action
import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.soltevio.ui.login.twoFactor.TwoFactorAuthenticationActivity

// Two callbacks share this class: id 0 creates the phone number view model,
// any other id forwards an action and then resets a visibility flag.
class TfaInputPhoneNumberLambda(
    private val receiver: Any?,
    private val id: Int,
    private val argument: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (id) {
        // receiver must be the activity and argument the entry's SavedStateHandle; the creation
        // extras are not used.
        0 -> {
            p1 as CreationExtras
            (receiver as TwoFactorAuthenticationActivity).sharingHandlerFactory
                .create(argument as SavedStateHandle)
        }
        else -> {
            // The flag is cleared only after the handler returns, so a throwing handler leaves it
            // set.
            val action = p1 as Action
            (receiver as (Action) -> Any?).invoke(action)
            (argument as MutableState<Boolean>).value = false
            Unit
        }
    }
}
