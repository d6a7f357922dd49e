// Stand-in adapter for androidx.compose.foundation.layout.g_2 (SizeKt under its shrunk name): hands on
// to the size modifiers, taking Dp as plain Float.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object g_2 {
    /** SizeKt's FillWholeMaxSize (fillMaxSize() with its default fraction 1). */
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    /** defaultMinSize(minWidth, minHeight); bit 0 of the mask leaves minWidth out, bit 1 minHeight. */
    @JvmStatic fun b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth), if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight))
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun d(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    @JvmStatic fun e(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))
    @JvmStatic fun j(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun k(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
    @JvmStatic fun n(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    @JvmStatic fun o(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(Dp(min), Dp(max))
}
