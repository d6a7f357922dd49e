/*
 * Holds the settings for an embedded WebView and, when invoked inside a BoxWithConstraints, passes
 * them to ContentFrame with layout params derived from the box's constraints. Only the params are
 * computed per call.
 */
package app.ui.compose

import android.content.Context
import android.webkit.WebView
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class WebViewBoxContent(
    private val webViewState: WebContentState,
    private val zoom: Boolean,
    private val interop: WebViewNavigator,
    private val onCreate: (WebView) -> Unit,
    private val onRelease: (WebView) -> Unit,
    private val webViewClient: WebViewClientHolder,
    private val chromeClient: WebChromeClientHolder,
    private val factory: (Context) -> WebView,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // A bounded axis gets MATCH_PARENT and an unbounded one WRAP_CONTENT. For example, inside
        // a vertical scroll the height is unbounded, so it wraps while the width matches the
        // parent.
        val params = FrameLayout.LayoutParams(
            if (scope.constraints.hasBoundedWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            if (scope.constraints.hasBoundedHeight) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        ContentFrame(
            state = webViewState,
            params = params,
            modifier = Modifier,
            zoomEnabled = zoom,
            captureBackPresses = interop,
            onCreated = onCreate,
            onDispose = onRelease,
            onCreatedClient = webViewClient,
            chromeClient = chromeClient,
            factory = factory,
        )
    }
}
