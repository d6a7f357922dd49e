// Stand-in adapter for geometry.OffsetCodec, Compose's Offset (androidx.compose.ui.geometry) under another
// name: the x and y of its packed Long (x in the high 32 bits, y in the low, as Offset packs them).
package geometry

object OffsetCodec {
    @JvmStatic fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    @JvmStatic fun y(packed: Long): Float = Float.fromBits(packed.toInt())
}
