// Stand-in adapter for androidx.compose.foundation.a_2 (BackgroundKt under its shrunk name): a is
// background(brush), b is background(color, shape), the colour as its packed Long.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic fun a(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
