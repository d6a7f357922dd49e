package com.soltevio.ui.common

import androidx.compose.ui.layout.ContentScale
import com.skydoves.landscapist.ImageOptions

/** The image view's options: its content scale, every other option at its default. */
fun imageViewOptions(contentScale: ContentScale): ImageOptions = ImageOptions(contentScale = contentScale)
