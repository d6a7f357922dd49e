// Stand-in adapter for s0.f_2 (androidx.compose.ui.geometry.Size): width, height and equality of the
// packed Long (width in the high 32 bits, height in the low, as Size packs them).
package s0

import androidx.compose.ui.geometry.Size

object f_2 {
    @JvmStatic fun a(packed: Long, other: Any?): Boolean =
        other is Size && other.width.toRawBits() == (packed shr 32).toInt() && other.height.toRawBits() == packed.toInt()
    @JvmStatic fun b(packed: Long, other: Long): Boolean = packed == other
    @JvmStatic fun c(packed: Long): Float = Float.fromBits(packed.toInt())
    @JvmStatic fun e(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
}
