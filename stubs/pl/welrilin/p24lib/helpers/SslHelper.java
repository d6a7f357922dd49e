// Stand-in for the payment library's TLS handling (pl.welrilin.p24lib.helpers.SslHelper), which is not
// in the tree: a payment web view loads no plain-http parts into a secure page, uses the library's
// certificate pins, and never goes on past a certificate error.
package pl.welrilin.p24lib.helpers;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import pl.welrilin.p24lib.certificate.PinnedCertificates;
import pl.welrilin.p24lib.dialog.DialogHelper;
import pl.welrilin.p24lib.strings.ErrorMessages;

public class SslHelper {

    public static void configure(WebView webView) {
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public static void initialize() {
        PinnedCertificates.ensureInitialized();
    }

    /**
     * Cancels the load; while the activity is still there, tells the user and closes it on OK.
     */
    public static void handleSslError(final Activity activity, SslErrorHandler handler) {
        handler.cancel();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DialogHelper.show(activity, ErrorMessages.CONNECTION_ERROR_TITLE,
                pl.welrilin.p24lib.texts.ErrorMessages.sslErrorMessage,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                });
    }
}
