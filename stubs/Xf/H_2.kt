// Stand-in adapter for Xf.H_2, a name the decompiler gave to several unrelated classes; here the app's
// dimension tokens (app.ui.theme Dimens) that the picker sheet reads, as plain dp floats, and Compose
// foundation's BorderStroke(width, color) (1.7.6) in its compiled form.
package Xf

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.horizontalPadding
import app.ui.theme.largeSpacing
import app.ui.theme.topPadding

object H_2 {
    /** Top padding of a sheet's content. */
    @JvmStatic fun n(composer: Composer): Float = topPadding().value

    /** Side padding of a sheet's content. */
    @JvmStatic fun o(composer: Composer): Float = horizontalPadding().value

    /** Size of a small progress indicator: the largest step of the scale. */
    @JvmStatic fun p(): Dp = largeSpacing()

    /** BorderStroke(width.dp, Color(color)). */
    @JvmStatic fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
