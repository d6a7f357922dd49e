/*
 * A keyboard-action callback that calls action only if enabled was true at construction. It
 * ignores the scope.
 */
package app.ui.compose2

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionHandler(
    private val enabled:Boolean,
    private val action:()->Unit,
) : (KeyboardActionScope) -> Unit {
    override operator fun invoke(scope:KeyboardActionScope) {
        if (enabled)
            action()
    }
}
