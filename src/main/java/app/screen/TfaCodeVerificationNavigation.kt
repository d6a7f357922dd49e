package app.screen

import android.content.Intent
import android.net.Uri
import app.mvi.NavigateToCallPhoneNumberEvent
import app.mvi.NavigateToEmailEvent
import app.navigation4.AppNavigator
import app.routing.NavigateByDeepLinkEvent
import app.ui.compose.EventTriggerPair

/**
 * What the code verification screen's one-off events do with the navigator: kind 0 (its close
 * and back, and the expired code's "Sign in again") leaves the two-factor sign-in for the
 * sign-in form under it, 1 follows the event's deep link, 2 dials the event's number, any
 * other kind writes the event's e-mail.
 */
class TfaCodeVerificationNavigation(
    private val kind: Int,
    private val event: EventTriggerPair<*>?,
) : (AppNavigator) -> Unit {
    override fun invoke(navigator: AppNavigator) = when (kind) {
        0 -> navigator.close()
        1 -> navigator.handleDeepLink((event!!.event as NavigateByDeepLinkEvent).deepLinkNavigation, true)
        2 -> navigator.context!!.startActivity(
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (event!!.event as NavigateToCallPhoneNumberEvent).phoneNumber))
        )
        else -> navigator.openEmailFeed((event!!.event as NavigateToEmailEvent).emailFeed)
    }
}
