/*
 * Draws a full-screen spinner on the theme's background while routing resolves, and may add an
 * error message beside it.
 */
package app.routing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.mvi.ErrorEvent
import app.mvi.Event
import app.ui.compose.EventTriggerPair

/**
 * Shown while the pending deep link and the session are resolved; only an error event draws more.
 */
@Composable
fun RoutingScreen(event: EventTriggerPair<Event>?) {
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
    // The Text is emitted outside the Box, so the caller's layout places it rather than centering
    // it over the spinner.
    event?.let {
        // A null pair and any event other than ErrorEvent draw nothing more than the spinner.
        when (val e = it.event) {
            is ErrorEvent -> Text(e.error.message)
            else -> {}
        }
    }
}
