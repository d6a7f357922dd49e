/*
 * Builds the WebView for the Compose host. It uses the supplied factory when one is given and a
 * plain WebView otherwise, runs the setup callback, applies the layout params and restores any
 * bundle saved in the holder. It then attaches the chrome and view clients and publishes the view
 * through holder.scrollPosition, where WebViewStateSaver later reads its state.
 */
package app.ui.compose

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout

class WebViewFactory(
    private val factory: ((Context) -> WebView)?,
    private val clientSetup: (WebView) -> Unit,
    private val layoutParams: FrameLayout.LayoutParams,
    private val holder: WebContentState,
    private val chromeClient: ComposeWebChromeClient,
    private val viewClient: ComposeWebViewClient,
) : Function1<Context, WebView> {
    override fun invoke(ctx: Context): WebView {
        val view = factory?.invoke(ctx) ?: WebView(ctx)

        clientSetup(view)

        view.layoutParams = layoutParams
        holder.savedState?.let { view.restoreState(it) }

        view.webChromeClient = chromeClient
        view.webViewClient = viewClient
        holder.scrollPosition.value = view

        return view
    }
}
