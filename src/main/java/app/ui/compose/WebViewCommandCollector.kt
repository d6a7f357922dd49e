/*
 * Applies each emitted WebContent command to the held WebView: load a URL, load inline data
 * against a base URL, or post data to a URL. A no-op command leaves the page unchanged.
 */
package app.ui.compose

import android.webkit.WebView
import kotlinx.coroutines.flow.FlowCollector

internal class WebViewCommandCollector(
    private val webView: WebView
) : FlowCollector<WebContent> {

    override suspend fun emit(value: WebContent) {
        when (value) {

            is WebContent.LoadUrlCommand -> {
                // key is the URL and value the extra request headers, matching
                // WebView.loadUrl(String, Map).
                webView.loadUrl(
                    value.key,
                    value.value
                )
            }

            is WebContent.LoadDataCommand -> {
                webView.loadDataWithBaseURL(
                    value.baseUrl,
                    value.data,
                    value.mimeType,
                    value.encoding,
                    value.historyUrl
                )
            }

            is WebContent.PostUrlCommand -> {
                webView.postUrl(
                    value.url,
                    value.postData
                )
            }

            is WebContent.NoOpCommand -> {

            }
        }
    }
}
