/*
 * Two composable extensions on MviDelegate collect its error stream, starting from null. Once an
 * error arrives, they replace content with ErrorScreen: the whole activity's content, or the
 * content of the fragment's ComposeView.
 */
package app.ui.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import app.host.ComposeFragment
import app.mvi.MviDelegate

@Composable
fun MviDelegate<*, *, *, *>.HandleErrorState(
    activity: ComponentActivity
) {
    val error = errors().collectAsState(null).value
    if (error != null) {
        activity.setErrorContent()
    }
}

fun ComponentActivity.setErrorContent() {
    setContent {
        ErrorScreen()
    }
}

@Composable
fun MviDelegate<*, *, *, *>.BindContentView(
    fragment: ComposeFragment
) {
    val error = errors().collectAsState(null).value
    if (error != null) {
        val view = fragment.view

        // A fragment whose view is null or not a ComposeView gets no error screen, because the as?
        // cast yields null and setContent is skipped.
        val content = view as? ComposeView

        content?.setContent {
            ErrorScreen()
        }
    }
}
