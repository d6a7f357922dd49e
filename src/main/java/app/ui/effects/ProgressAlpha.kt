package app.ui.effects

/**
 * The alpha of what fades with a collapsing toolbar: opaque when expanded (progress 1), gone when
 * collapsed (progress 0).
 */
fun progressAlpha(progress: Float): Float = progress.coerceIn(0f, 1f)
