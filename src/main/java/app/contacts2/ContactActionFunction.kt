package app.contacts2

import android.content.Intent
import app.content.HyperLink
import app.model.NavigateByHyperLinkWish
import app.navigation4.AppNavigator
import app.ui.compose.EventTriggerPair
import com.soltevio.ui.login.twoFactor.TwoFactorAuthenticationActivity
import com.soltevio.ui.payment.PaymentMethodsActivity
import onboarding.TwoFactorAuthenticationEvent

/**
 * Shared function object: [kind] 0 checks whether a name starts with the captured query,
 * 1 opens two-factor authentication for the captured event, any other value forwards
 * the selected link to the captured payment methods screen.
 */
class ContactActionFunction(private val kind: Int, private val captured: Any?) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any = when (kind) {
        // Case-insensitive prefix test; arg and captured must both be Strings or this throws
        // ClassCastException.
        0 -> (arg as String).startsWith(captured as String, ignoreCase = true)
        1 -> {
            val navigator = arg as AppNavigator
            // captured must be an EventTriggerPair whose event is a TwoFactorAuthenticationEvent;
            // its context becomes the initial data extra.
            val context = ((captured as EventTriggerPair<*>).event as TwoFactorAuthenticationEvent).context
            // With no activity attached nothing is started, yet Unit is still returned.
            navigator.activity?.let { activity ->
                val intent = Intent(activity, TwoFactorAuthenticationActivity::class.java)
                    .putExtra("ARG_INITIAL_DATA", context)
                activity.startActivity(intent)
            }
            Unit
        }
        else -> {
            (captured as PaymentMethodsActivity).dispatch(4, NavigateByHyperLinkWish(arg as HyperLink))
            Unit
        }
    }
}
