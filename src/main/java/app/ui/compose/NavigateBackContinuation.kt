/*
 * Suspend callable that, when invoked, emits BackTarget into the given navigator's
 * navigationEvents.
 */
package app.ui.compose

import kotlinx.coroutines.CoroutineScope

class NavigateBackContinuation(private val navigator: WebViewNavigator) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navigator.navigationEvents.emit(WebViewNavigator.Companion.BackTarget)
    }
}
