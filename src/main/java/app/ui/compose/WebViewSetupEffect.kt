/*
 * Passes the WebView to the navigator's setUp and returns when that call does.
 */
package app.ui.compose

import android.webkit.WebView

private suspend fun WebViewSetupEffect(
    controller: WebViewNavigator,
    webView: WebView
) {
    controller.setUp(webView = webView)
}
