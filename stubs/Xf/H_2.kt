// Stand-in adapter for Xf.H_2, a name the decompiler gave to several unrelated classes; here the app's
// dimension tokens (app.ui.theme Dimens) that the picker sheet reads, as plain dp floats.
package Xf

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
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
}
