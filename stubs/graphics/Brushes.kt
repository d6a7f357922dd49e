// Stand-in adapter for graphics.BrushStyle.Factory and graphics.SolidColorBrush, Compose's Brush and
// SolidColor (androidx.compose.ui.graphics) under other names: a gradient and a solid brush from
// packed Long colours, since Java can't call their mangled JVM names.
package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object Brushes {
    /** Brush.linearGradient over the colours in their order. */
    @JvmStatic fun gradient(colors: LongArray): Brush = Brush.linearGradient(colors.map { Color(it.toULong()) })
    @JvmStatic fun solid(color: Long): Brush = SolidColor(Color(color.toULong()))
}
