// Stand-in for J.e_2 (androidx.compose.foundation.shape.DpCornerSize, private to foundation): a corner
// size of so many dp.
package J

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class e_2(private val size: Float) : CornerSize {
    constructor(size: Int) : this(size.toFloat())

    override fun toPx(shapeSize: Size, density: Density): Float = with(density) { Dp(size).toPx() }
}
