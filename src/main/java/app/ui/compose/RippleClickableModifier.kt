/*
 * Wraps an onClick callback in a composable modifier factory. The factory makes a modifier
 * clickable with no visual indication, using an interaction source kept across recompositions.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class RippleClickableModifier(
    val onClick: () -> Unit
) {
    // Factory for Modifier.composed: clickable without indication
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // remember keeps one interaction source per call site, so it is not replaced on each
        // recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClick() }
        )
    }
}
