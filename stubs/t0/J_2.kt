// Stand-in adapter for t0.J_2 (androidx.compose.ui.graphics.Color): Color.Black and copy(alpha) on the
// packed Long; box(color) is the boxed Color that Java code builds with `new J_2(color)` (Java cannot box a value class).
package t0

import androidx.compose.ui.graphics.Color

object J_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    @JvmStatic fun box(color: Long): Any = Color(color.toULong())
}
