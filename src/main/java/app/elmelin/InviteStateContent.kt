/*
 * Picks the body from the state: nothing for Empty, consent advice with all three callbacks for
 * Loaded, and an error view that takes no callbacks for Error.
 */
package app.elmelin

import androidx.compose.runtime.Composable
import app.elmelin.state.ElmelinState
import app.elmelin.state.Empty
import app.elmelin.state.Error
import app.elmelin.state.Loaded
import app.options.Option

@Composable
fun ElmelinStateContent(
    state: ElmelinState,
    onPrimaryAction: () -> Unit,
    onSelect: (Option) -> Unit,
    onSecondaryAction: () -> Unit,
) {
    when (state) {
        is Empty -> Unit
        is Loaded -> ConsentAdvice(state, onPrimaryAction, onSelect, onSecondaryAction)
        is Error -> ErrorContent()
    }
}
