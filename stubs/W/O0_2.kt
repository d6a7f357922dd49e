// Stand-in adapter for W.O0_2 (androidx.compose.material3.ColorScheme): the colours the code reads, by
// their shrunk names (fields in declaration order), as packed Longs, since Java can't call the getters.
package W

import androidx.compose.material3.ColorScheme

object O0_2 {
    @JvmStatic fun a(scheme: ColorScheme): Long = scheme.primary.value.toLong()
    @JvmStatic fun q(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()
    @JvmStatic fun B(scheme: ColorScheme): Long = scheme.outlineVariant.value.toLong()
}
