/*
 * Fills all the space its parent allows with the background colour of the current MaterialTheme's
 * colour scheme, so it follows whichever scheme is provided.
 */
package app.compose.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The dashboards' full-screen background, drawn below their content.
 */
@Composable
fun DashboardBackground() {
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background))
}
