package app.layout

import androidx.compose.ui.geometry.Size

/**
 * Stores the given size, scaled by [fraction], in [sizeState] when it differs from the stored size.
 */
class SizeUpdater(
    val fraction: Float,
    val sizeState: androidx.compose.runtime.MutableState<Size>,
) : (Size) -> Unit {
    override fun invoke(size: Size) {
        val width = size.width * fraction
        val height = size.height * fraction
        // Writes only when the scaled size differs. With fraction 0.5, a 200 by 100 size is stored
        // as 100 by 50.
        if (sizeState.value.width != width || sizeState.value.height != height) {
            sizeState.value = Size(width, height)
        }
    }
}
