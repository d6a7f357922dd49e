/*
 * Sets up a WebView for the given browser content: default cache mode, DOM storage and JavaScript
 * on, a script bridge, and the content's user agent.
 */
package app.ui

import android.webkit.WebSettings
import android.webkit.WebView
import browser.BrowserContent

class WebViewConfigurator(
        val listener: (Any?) -> Any?,
        val browser: BrowserContent,
) : (WebView) -> Unit {

    override fun invoke(webView: WebView) {
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptEnabled = true
        // Page scripts reach the bridge under the name NativeInterface; the lambda it receives
        // forwards its argument to listener.
        webView.addJavascriptInterface(NativeInterface { listener(it) }, "NativeInterface")
        webView.settings.userAgentString = browser.userAgent
    }
}
