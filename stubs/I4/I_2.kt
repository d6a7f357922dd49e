// Stand-in adapter for I4.I_2, a shrinker merge; these are its Compose members: Font (resource font,
// androidx.compose.ui.text.font.FontKt) and CornerRadius (androidx.compose.ui.geometry.CornerRadiusKt).
package I4

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

object I_2 {
    /** CornerRadius(x, y) packed as CornerRadius packs it (x in the high 32 bits). */
    @JvmStatic fun a(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Font(resId, weight, style); mask bit 1 leaves the weight, bit 2 the style at their defaults. */
    @JvmStatic fun b(resId: Int, weight: FontWeight, style: Int, mask: Int): Font =
        Font(resId, if (mask and 2 != 0) FontWeight.Normal else weight, if (mask and 4 != 0) FontStyle.Normal else FontStyle(style))
}
