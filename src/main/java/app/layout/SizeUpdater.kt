package app.layout

/**
 * Stores the given size, scaled by [fraction], in [sizeState] when it differs from the stored size.
 */
class SizeUpdater(
    val fraction: Float,
    val sizeState: androidx.compose.runtime.MutableState<s0.f_2>,
) : (s0.f_2) -> Unit {
    override fun invoke(size: s0.f_2) {
        val packedSize = size.a
        val width = s0.f_2.e(packedSize) * fraction
        val height = s0.f_2.c(packedSize) * fraction
        // Writes only when the scaled size differs. With fraction 0.5, a 200 by 100 size is stored
        // as 100 by 50.
        if (s0.f_2.e(sizeState.value.a) != width || s0.f_2.c(sizeState.value.a) != height) {
            val scaled = N5.b_2.d(width, height)
            sizeState.value = s0.f_2(scaled)
        }
    }
}
