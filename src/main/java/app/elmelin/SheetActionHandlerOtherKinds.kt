/*
 * Passes a date picked in a sheet to the callback held in first, then sets the Boolean state in
 * second to false; any variant other than 0 throws.
 */
package app.elmelin

import androidx.compose.runtime.MutableState
import app.elmelin.domain.ExecutionDate

/** SheetActionHandler's variant 0, moved here unchanged; InviteSheetContent, which builds it, stays out. */
@Suppress("UNCHECKED_CAST")
internal class SheetActionHandlerOtherKinds(
    private val first: Any,
    private val variant: Int,
    private val second: Any,
) : (Any) -> Any {
    override fun invoke(value: Any): Any = when (variant) {
        // The value must be an ExecutionDate and first a callback taking one, or the casts throw
        // ClassCastException.
        0 -> {
            (first as (ExecutionDate) -> Unit).invoke(value as ExecutionDate)
            (second as MutableState<Boolean>).value = false
            Unit
        }
        else -> throw IllegalArgumentException("variant " + variant)
    }
}
