package app.auth.ui

import browser.BrowserContext
import app.mvi.NavigateByUrlEvent
import app.navigation4.AppNavigator as Navigator
import app.ui.compose.EventTriggerPair

/**
 * Single-argument callback whose behaviour is selected by [id] and which works on [target].
 */
class SwitchedCallback(private val id: Int, private val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                // Id 0 expects a Navigator argument and a target pair carrying a
                // NavigateByUrlEvent.
                val navigator = value as Navigator
                val event = (target as EventTriggerPair<*>).event as NavigateByUrlEvent
                navigator.openBrowser(BrowserContext(event.url))
            }
            // The widget presenter's load result (any other id), written against members that the
            // build's ConfigureWidgetPresenter lacks, stands in SwitchedCallbackOtherKinds.kt, out of the
            // build.
            else -> throw IllegalArgumentException("id $id")
        }
    }
}
