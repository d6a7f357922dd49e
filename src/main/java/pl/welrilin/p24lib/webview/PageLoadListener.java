/*
 * Callback PaymentWebViewClient invokes after each finished page load.
 */
package pl.welrilin.p24lib.webview;

import android.webkit.WebView;

public interface PageLoadListener
{
	void onPageLoaded(WebView view);
}
