/*
 * Keyboard action that runs onConfirm only when enabled is true and otherwise ignores the press.
 */
package login.twofactor

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionCallback(val onConfirm: () -> Unit, val enabled: Boolean) : Function1<KeyboardActionScope, Unit> {
	override fun invoke(p: KeyboardActionScope) {
		when (enabled) {
			true -> onConfirm()
			else -> Unit
		}
	}
}
