// Stand-in adapter for N5.b_2, a shrinker merge of static helpers; its Compose members: Size(width,
// height) (androidx.compose.ui.geometry.SizeKt) packed as Size packs it, and a dimension resource read
// as a TextUnit in sp, packed as TextUnit packs it.
package N5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity

object b_2 {
    @JvmStatic fun d(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    /** textUnitResource(id): the dimension in pixels over the density and the font scale, in sp. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic fun t(id: Int, composer: Composer): Long {
        val context = composer.consume(LocalContext)
        val density = composer.consume(LocalDensity)
        val sp = context.resources.getDimension(id) / (density.density * density.fontScale)
        return 0x100000000L or (sp.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
