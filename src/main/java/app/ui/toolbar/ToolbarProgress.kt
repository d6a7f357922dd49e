package app.ui.toolbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

/**
 * A collapsing toolbar's content: the toolbar's width less the screen's side margins, faded with
 * the toolbar's expansion progress (1 expanded, 0 collapsed).
 */
fun Modifier.toolbarProgress(progress: Float): Modifier =
    fillMaxWidth().padding(horizontal = 16.dp).graphicsLayer { alpha = progress.coerceIn(0f, 1f) }
