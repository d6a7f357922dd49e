/*
 * Declares a modifier local with a factory default, and a modifier that provides a ProvidedState.
 */
package app.ui2

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.platform.NoInspectorInfo

object ModifierLocals {
    @JvmField
    val modifierLocal: ProvidableModifierLocal<ProvidedState> = ProvidableModifierLocal(ModifierLocalsDefaultFactory)

    @JvmStatic
    fun Modifier.withModifierLocal(value: ProvidedState): Modifier = composed(
        NoInspectorInfo) {
        // A new ProvidedStateModifier is created only when value changes.
        remember(value) {
            ProvidedStateModifier(value)
        }
    }
}
