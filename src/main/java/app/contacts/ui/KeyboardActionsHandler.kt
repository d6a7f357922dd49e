/*
 * Handles a keyboard action by hiding the software keyboard, if a controller is present, and then
 * setting the shared state to false.
 */
package app.contacts.ui

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

class KeyboardActionsHandler(
    private val focusManager: SoftwareKeyboardController?,
    private val hideState: MutableState<Boolean>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager?.hide()
        hideState.value = false
    }
}
