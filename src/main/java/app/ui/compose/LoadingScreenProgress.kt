package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The screen's loading state: the progress spinner in the middle; over content that stays on
 * screen, a dimming scrim keeps that content visible behind it.
 */
@Composable
fun LoadingProgress(overContent: Boolean = false) {
    val scrim = if (overContent) Modifier.background(Color(0x66000000)) else Modifier
    Box(modifier = Modifier.fillMaxSize().then(scrim), contentAlignment = Alignment.Center) {
        ProgressSpinner()
    }
}
