package app.ui.compose

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** A screen's close event that no navigator handles: the activity showing it finishes. */
@Composable
fun finishActivityFallback(key: EventTriggerPair<*>) {
    val context = LocalContext.current
    val activity = context as? Activity
    activity?.finish()
}
