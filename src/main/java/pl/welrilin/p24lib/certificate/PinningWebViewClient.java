/*
 * Sends every resource request the WebView makes through CertificatePinning.isUriAllowed, letting
 * allowed requests load through the default handling and answering blocked ones with an empty
 * response.
 */
package pl.welrilin.p24lib.certificate;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PinningWebViewClient extends WebViewClient {

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if(CertificatePinning.isUriAllowed(request.getUrl())){
            return super.shouldInterceptRequest(view, request);
        } else {
            return blockedResponse();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // The deprecated String overload applies the same check after parsing the URL, so WebView
        // versions that call only this variant are covered too.
        if(CertificatePinning.isUriAllowed(Uri.parse(url))){
            return super.shouldInterceptRequest(view, url);
        } else {
            return blockedResponse();
        }
    }

    private WebResourceResponse blockedResponse(){
        // A null MIME type, encoding and data stream give the WebView an empty response instead of
        // fetching the resource.
        return new WebResourceResponse(null, null, null);
    }
}
