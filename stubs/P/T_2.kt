// Stand-in adapter for P.T_2 (androidx.compose.material.Colors): the colours the code reads, by their
// shrunk names (getters in alphabetical order), as packed Longs, since Java can't call the getters.
package P

import androidx.compose.material.Colors

object T_2 {
    @JvmStatic fun a(colors: Colors): Long = colors.background.value.toLong()
    @JvmStatic fun c(colors: Colors): Long = colors.onBackground.value.toLong()
    @JvmStatic fun e(colors: Colors): Long = colors.onPrimary.value.toLong()
    @JvmStatic fun g(colors: Colors): Long = colors.onSurface.value.toLong()
}
