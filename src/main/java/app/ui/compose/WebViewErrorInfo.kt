/*
 * Holds a WebResourceError together with a nullable WebResourceRequest in one value.
 */
package app.ui.compose

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

data class WebViewError(val request: WebResourceRequest?, val error: WebResourceError)
