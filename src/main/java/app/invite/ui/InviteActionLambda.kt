/*
 * Runs one of two actions chosen by kind: invoke a stored callback, or navigate to a URL event's
 * address.
 */
package app.invite.ui

import app.navigation4.AppNavigator
import browser.BrowserContext
import components.EventState
import events.UrlEvent
import keyboard.KeyboardActionScope

class InviteActionLambda(val kind: Int, val target: Any?) : Function1<Any?, Unit> {
	override fun invoke(p1: Any?) {
		when (kind) {
			0 -> {
				p1 as KeyboardActionScope
				target as (() -> Unit)
				target.invoke()
			}
			else -> {
				p1 as AppNavigator
				// A wrong runtime type for p1 or target makes these casts throw.
				p1.navigateTo(BrowserContext(((target as EventState).event as UrlEvent).url, null, null, false, 30))
			}
		}
	}
}
