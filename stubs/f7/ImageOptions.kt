// Stand-in adapter for f7.l_2 (com.skydoves.landscapist.ImageOptions): its constructor in the
// compiled form with the defaults mask, for the one field the callers give, handed on to the real class.
@file:JvmName("ImageOptionsAdapter")

package f7

import androidx.compose.ui.layout.ContentScale
import com.skydoves.landscapist.ImageOptions

/** ImageOptions(contentScale = contentScale); the mask marks the other fields as left to their defaults. */
fun l_2(contentScale: ContentScale, defaults: Int): ImageOptions = ImageOptions(contentScale = contentScale)
