package app.ui.toolbar

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Fades the toolbar's content with the toolbar's expansion progress (1 expanded, 0 collapsed).
 */
fun Modifier.toolbarProgress(progress: Float): Modifier = graphicsLayer { alpha = progress.coerceIn(0f, 1f) }
