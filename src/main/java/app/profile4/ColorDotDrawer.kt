/*
 * Draw-scope callback that builds a corner radius from two 2.dp values and passes it with the
 * stored color to the scope's l1.
 */
package app.profile4

import I4.I_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class ColorDotDrawer(
    private val color: Color
) : Function1<v0.d_2, Unit> {
    override fun invoke(drawScope: v0.d_2) {
        val cornerRadius = I_2.a(drawScope.G0(2.dp), drawScope.G0(2.dp))
        drawScope.l1(color, cornerRadius = cornerRadius)
    }
}
