// Stand-in adapter for H.j_2, a shrinker merge; its Compose member: Int.sp
// (androidx.compose.ui.unit.TextUnitKt), packed as TextUnit packs it.
package H

object j_2 {
    @JvmStatic fun e(value: Int): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
