// Stand-in adapter for J.i_2 (androidx.compose.foundation.shape.RoundedCornerShapeKt): CircleShape and
// RoundedCornerShape(percent).
package J

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object i_2 {
    @JvmField val a: RoundedCornerShape = CircleShape
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
