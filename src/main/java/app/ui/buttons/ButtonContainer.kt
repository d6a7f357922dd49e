/*
 * Centres one composable slot in a full-width Box.
 */
package app.ui.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Holds a screen's button across the full width, centred.
 */
@Composable
fun ButtonContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The caller's modifier comes first, so its padding or size limits the width being filled.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        content()
    }
}
