// Stand-in for com.github.skydoves:landscapist-coil, which no registry here serves with a POM that
// resolves: CoilImage hands its image on to landscapist-glide's GlideImage, which loads it the same way.
package com.skydoves.landscapist.coil

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun CoilImage(
    imageModel: () -> Any?,
    modifier: Modifier = Modifier,
    imageOptions: ImageOptions = ImageOptions(),
) {
    GlideImage(imageModel = imageModel, modifier = modifier, imageOptions = imageOptions)
}
