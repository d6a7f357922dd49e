// Stand-in for the payment library's web payment bridge (pl.welrilin.p24lib.config.PaymentBridge), which
// is not in the tree: a bank page whose host the bank configuration lists under web_payment_hosts
// (comma-separated) gets a handler for its payment session.
package pl.welrilin.p24lib.config;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.UUID;

import pl.welrilin.p24lib.helpers.Logger;

public class PaymentBridge {

    private final Activity activity;

    private PaymentBridge(Activity activity) {
        this.activity = activity;
    }

    /**
     * The handler reads the page's title from the web view it is attached to, so only the activity
     * is kept here.
     */
    public static PaymentBridge create(WebView webView, Activity activity) {
        return new PaymentBridge(activity);
    }

    /**
     * Null for a page of a host that the configuration does not list.
     */
    public WebPaymentHandler handlerFor(String url) {
        String hosts = ConfigLoader.getInstance().getParams().get("web_payment_hosts");
        String host = Uri.parse(url).getHost();
        if (hosts == null || host == null || !Arrays.asList(hosts.split(",")).contains(host)) {
            return null;
        }
        return new PageHandler(url, activity.getTitle());
    }

    static class PageHandler implements WebPaymentHandler {

        private final String sessionId = UUID.randomUUID().toString();
        private final String url;
        private String title;

        PageHandler(String url, CharSequence title) {
            this.url = url;
            this.title = String.valueOf(title);
        }

        @Override
        public void start() {
            Logger.log("PaymentBridge", "web payment " + sessionId + " started on " + url);
        }

        @Override
        public void stop() {
            Logger.log("PaymentBridge", "web payment " + sessionId + " stopped on " + url);
        }

        /**
         * Takes the page's own title, once the page has one.
         */
        @Override
        public void attachTo(WebView webView) {
            if (webView.getTitle() != null) {
                title = webView.getTitle();
            }
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public String getTitle() {
            return title;
        }
    }
}
