// Stand-in adapter for J.a_2 (androidx.compose.foundation.shape.CornerBasedShape): copy with a default
// mask; a mask bit keeps that corner of the shape as it was (bit 0 topStart ... bit 3 bottomStart).
package J

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize

object a_2 {
    @JvmStatic fun c(shape: CornerBasedShape, topStart: CornerSize?, topEnd: CornerSize?, bottomEnd: CornerSize?, bottomStart: CornerSize?, mask: Int): CornerBasedShape =
        shape.copy(
            if (mask and 1 != 0) shape.topStart else topStart!!, if (mask and 2 != 0) shape.topEnd else topEnd!!,
            if (mask and 4 != 0) shape.bottomEnd else bottomEnd!!, if (mask and 8 != 0) shape.bottomStart else bottomStart!!
        )

    /** The same copy where the shrunk call passes one placeholder for the two top corners its mask keeps. */
    @JvmStatic fun c(shape: CornerBasedShape, top: CornerSize?, bottomEnd: CornerSize?, bottomStart: CornerSize?, mask: Int): CornerBasedShape =
        c(shape, top, top, bottomEnd, bottomStart, mask)
}
