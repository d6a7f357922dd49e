/*
 * Page client that, after each page load, optionally injects asset scripts and swaps the active
 * WebPaymentHandler for the one PaymentBridge offers for the new URL. Script injection is an
 * asynchronous chain: utils.js runs, its callback asks the page for hasJquery(), and either the
 * split payment script runs at once or loadJquery() runs and the split payment script waits until
 * page script calls onJqueryLoaded on the P24JqueryListener interface.
 */
package pl.welrilin.p24lib.config.webview;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import pl.welrilin.p24lib.config.PaymentBridge;
import pl.welrilin.p24lib.config.WebPaymentHandler;
import pl.welrilin.p24lib.settings.FeatureConfig;
import pl.welrilin.p24lib.settings.SdkConfig;
import pl.welrilin.p24lib.webview.PaymentWebViewClient;

public class BankPageClient extends PaymentWebViewClient {

    private final PaymentBridge paymentBridge;

    private WebPaymentHandler handler;
    private String splitPaymentScript;
    private String utilsScript;

    /**
     * Reads a UTF-8 asset line by line and joins the lines without separators; on an IOException
     * it prints the trace and returns an empty string.
     */
    private String readAsset(Context context, String filename) {
        try {
            InputStream inputStream = context.getAssets().open(filename);
            StringBuilder sb = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    public BankPageClient(Activity activity, WebView webView) {
        super(activity, webView);
        paymentBridge = PaymentBridge.create(webView, activity);
        webView.addJavascriptInterface(this, "P24JqueryListener");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        injectSplitPaymentScripts(view);
        updatePaymentHandler(view, url);
    }

    @JavascriptInterface
    public void onJqueryLoaded() {
        // Javascript interface calls arrive off the UI thread, while evaluateJavascript must run
        // on it, hence the post.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(getSplitPaymentScript(BankPageClient.this), null);
            }
        });
    }

    private void injectSplitPaymentScripts(WebView webView) {
        if (SdkConfig.isSplitPaymentEnabled()) {
            // Both assets are reread on every finished page while split payment is enabled, and
            // the fields keep the latest text for the later callbacks.
            utilsScript = readAsset(webView.getContext(), "utils.js");
            splitPaymentScript = readAsset(webView.getContext(), "split_payment.js");
            injectUtilsScript(webView);
        }
    }

    private void injectUtilsScript(final WebView webview) {
        webview.evaluateJavascript(utilsScript, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                checkJquery(webview);
            }
        });
    }

    private void checkJquery(final WebView webview) {
        webview.evaluateJavascript("hasJquery();", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String result) {
                // The callback receives the script result as JSON text, so a boolean false arrives
                // as the string "false"; any other result, including null, runs the split payment
                // script at once.
                if ("false".equals(result)) {
                    webview.evaluateJavascript("loadJquery();", null);
                } else {
                    webview.evaluateJavascript(splitPaymentScript, null);
                }
            }
        });
    }

    /**
     * True while a payment handler is active for the current page.
     */
    public boolean blockedResponse() {
        return handler != null;
    }

    private void updatePaymentHandler(WebView view, String url) {
        if (FeatureConfig.isWebPaymentEnabled()) {
            WebPaymentHandler handler = paymentBridge.handlerFor(url);
            // The previous handler is stopped first, and a null lookup leaves no active handler;
            // while web payment is disabled none of this runs and any existing handler stays as it
            // is.
            if (this.handler != null) {
                this.handler.stop();
            }
            if (handler != null) {
                this.handler = handler;
                this.handler.attachTo(view);
                this.handler.start();
            } else {
                this.handler = null;
            }
            activity.invalidateOptionsMenu();
        }
    }

    public void reloadIfReady(boolean showMessage) {
        if (handler != null && showMessage) {
            webView.reload();
        }
    }

    /**
     * Static accessor the posted Runnable uses to read the latest split payment script.
     */
    public static String getSplitPaymentScript(BankPageClient bankPageClient) {
        return bankPageClient.splitPaymentScript;
    }

    public static WebView getWebView(BankPageClient bankPageClient) {
        return bankPageClient.webView;
    }
}
