/*
 * Contract for a serializable per-page handler that BankPageClient attaches to a WebView, starts
 * and stops.
 */
package pl.welrilin.p24lib.config;

import android.webkit.WebView;

import java.io.Serializable;

public interface WebPaymentHandler extends Serializable {

    void start();

    void stop();

    void attachTo(WebView webView);

    String getSessionId();

    String getUrl();

    String getTitle();
}
