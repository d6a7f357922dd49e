package app.image

/** How an image is drawn: its description, alignment, scale, alpha and colour filter. */
typealias ImageStyle = com.skydoves.landscapist.ImageOptions
