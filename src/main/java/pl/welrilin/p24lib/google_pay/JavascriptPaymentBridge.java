/*
 * Passed to the web view on each RPC redirect so the payment page's JavaScript can report success
 * or an error code. Both annotated methods forward to GooglePayActivity, which finishes with the
 * matching GooglePayResult. WebView calls methods marked @JavascriptInterface on a background
 * thread, not the main thread.
 */
package pl.welrilin.p24lib.google_pay;

import android.webkit.JavascriptInterface;

import pl.welrilin.p24lib.webview.JsInterfaceBase;

class JavascriptPaymentBridge extends JsInterfaceBase {

    private GooglePayRedirectListener listener;

    public JavascriptPaymentBridge(GooglePayRedirectListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void paymentError(String errorCode) {
        listener.onGooglePayRedirectError(errorCode);
    }

    @JavascriptInterface
    public void paymentFinished() {
        listener.onGooglePayRedirectCompleted();
    }

    public interface GooglePayRedirectListener {
        void onGooglePayRedirectCompleted();

        void onGooglePayRedirectError(String errorCode);
    }
}
