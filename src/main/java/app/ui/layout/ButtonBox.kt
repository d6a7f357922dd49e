package app.ui.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Holds a screen's button. A given modifier replaces the plain one; fillWidth stretches the box
 * over its parent's width; the other flags are what callers pass for the box's insets, which this
 * plain box leaves out.
 */
@Composable
fun ButtonBox(
    modifier: Modifier?,
    fillWidth: Boolean,
    top: Boolean,
    bottom: Boolean,
    start: Boolean,
    end: Boolean,
    content: @Composable () -> Unit,
) {
    val base = modifier ?: Modifier
    Box(if (fillWidth) base.fillMaxWidth() else base, contentAlignment = Alignment.Center) { content() }
}
