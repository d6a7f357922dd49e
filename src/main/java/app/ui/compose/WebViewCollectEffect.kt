/*
 * Builds a flow with toFlow from a kind-0 ActionDispatcher2 on viewModel and sends each item to
 * webView.
 */
package app.ui.compose

import android.webkit.WebView
import app.flow.toFlow

private suspend fun WebViewCollectEffect(
    viewModel: WebContentState,
    webView: WebView
) {
    return toFlow(ActionDispatcher2(0, viewModel) as () -> WebContent)
        .collect(WebViewCommandCollector(webView))
}
