/*
 * One-argument callback picked by kind. Kind 0 writes a Boolean into a MutableState, kind 1 sends
 * an Opened event to the verification hub, and other kinds navigate to the registration URL in an
 * authorized browser.
 */
package app.elmelin

import androidx.compose.runtime.MutableState
import browser.BrowserContext
import app.browser.BrowserMode
import app.hub.HubEvent
import app.navigation.Navigator
import onboarding.RegisterEvent
import app.ui.compose.EventTriggerPair
import app.verification.state.VerificationState

class NavigationFunction(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as MutableState<Boolean>).value = obj as Boolean
                Unit
            }
            1 -> {
                val hub = (target as VerificationState).hub
                // Each call sends a new HubEvent.Opened instance, so repeated calls send repeated
                // events.
                hub.send(HubEvent.Opened())
                Unit
            }
            else -> {
                val navigator = obj as Navigator
                // Only a RegisterEvent is accepted here; any other event type throws
                // ClassCastException.
                val regUrl = ((target as EventTriggerPair).event as RegisterEvent).url
                val browserContext = BrowserContext(regUrl, BrowserMode.AuthorizedUnrestricted)
                navigator.navigate(browserContext)
                Unit
            }
        }
    }
}
