/*
 * WebView with JavaScript on and file access off that remembers the last URL and POST body it
 * loaded, so retry can repeat that request. Its constructor installs a PaymentWebViewClient and a
 * DialogChromeClient. The overridden setWebViewClient records whichever client is current, so
 * retry and detach can reach it.
 */
package pl.welrilin.p24lib.webview;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import pl.welrilin.p24lib.helpers.SslHelper;

public class PaymentWebView extends WebView
{
	private String currentUrl;
	private byte[] postData;
	private WebViewClient client;

	public void loadPage(final String url)
	{
		currentUrl = url;
		// Clearing the body makes a later retry use GET: after postPage(u, d) then loadPage(v),
		// retry loads v instead of posting d to u.
		postData = null;
		loadUrl(url);
	}

	public void postPage(final String url, final byte[] postData)
	{
		currentUrl = url;
		this.postData = postData;
		postUrl(url, postData);
	}

	public PaymentWebView(Activity activity)
	{
		super(activity);

		WebSettings settings = getSettings();
		settings.setAllowFileAccess(false);
		settings.setJavaScriptEnabled(true);
		settings.setSavePassword(false);
		settings.setUseWideViewPort(false);
		settings.setAllowFileAccess(false);

		PaymentWebViewClient client = new PaymentWebViewClient(activity, this);
		setWebViewClient(client);
		setWebChromeClient(new DialogChromeClient());
		SslHelper.configure(this);
		SslHelper.initialize();
	}

	public void retry()
	{
		if(client instanceof PaymentWebViewClient)
		{
			PaymentWebViewClient p24WebViewClient = (PaymentWebViewClient) client;
			// History is cleared on the next onPageFinished, so the retried page becomes the first
			// entry.
			p24WebViewClient.requestHistoryClear();
		}
		if(postData != null)
		{
			postUrl(currentUrl, postData);
		}
		else
		{
			loadUrl(currentUrl);
		}
	}

	@Override
	public void destroy()
	{
		// Empties the parent of all its children before WebView.destroy.
		if(this.getParent() != null)
		{
			((ViewGroup) this.getParent()).removeAllViews();
		}

		super.destroy();
	}

	@Override
	public void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		if(client instanceof PaymentWebViewClient)
		{
			PaymentWebViewClient p24WebViewClient = (PaymentWebViewClient) client;
			p24WebViewClient.release();
		}
	}

	@Override
	public void setWebViewClient(WebViewClient client)
	{
		super.setWebViewClient(client);
		this.client = client;
	}
}
