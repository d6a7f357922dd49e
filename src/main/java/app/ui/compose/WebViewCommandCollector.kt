package app.ui.compose

import android.webkit.WebView
import kotlinx.coroutines.flow.FlowCollector

internal class WebViewCommandCollector(
    private val webView: WebView
) : FlowCollector<WebContent> {

    /**
     * WebView methods must run on the main thread, so this flow must be collected there.
     */
    override suspend fun emit(value: WebContent) {
        // NoOpCommand emissions leave the WebView unchanged.
        when (value) {

            is WebContent.LoadUrlCommand -> {
                // The key is the URL and the value is the map of extra HTTP request headers.
                webView.loadUrl(
                    value.key,
                    value.value
                )
            }

            is WebContent.LoadDataCommand -> {
                webView.loadDataWithBaseURL(
                    null,
                    null,
                    null,
                    null,
                    null
                )
            }

            is WebContent.PostUrlCommand -> {
                webView.postUrl(
                    null,
                    null
                )
            }

            is WebContent.NoOpCommand -> {

            }
        }
    }
}
