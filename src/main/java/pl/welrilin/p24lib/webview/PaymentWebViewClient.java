/*
 * Drives the loading indicator and error handling for a payment WebView, on top of certificate
 * pinning from PinningWebViewClient. Page starts show a progress dialog. Page finishes hide it,
 * clear history once if PaymentWebView.retry asked, and notify the optional listener. A load error
 * replaces the page with a blank page, whose start shows no indicator, and offers a retry-or-close
 * dialog; release drops the activity and listener when the view leaves its window.
 */
package pl.welrilin.p24lib.webview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import pl.welrilin.p24lib.certificate.PinningWebViewClient;
import pl.welrilin.p24lib.helpers.DialogHelper;
import pl.welrilin.p24lib.helpers.Logger;
import pl.welrilin.p24lib.helpers.SslHelper;
import pl.welrilin.p24lib.util.Constants;
import pl.welrilin.p24lib.util.ProgressDialog2;

public class PaymentWebViewClient extends PinningWebViewClient
{
	public static final String logTag = "e";
	public static final String blankPageUrl = Constants.PLAIN_CONTENT_HTML.toString();
	private ProgressDialog2 loadingIndicator;
	protected PageLoadListener pageLoadListener;
	protected Context context;
	protected Activity activity;
	protected WebView webView;
	/**
	 * Set by requestHistoryClear and reset by the first onPageFinished that follows.
	 */
	private boolean clearHistoryPending;

	private void blockedResponse()
	{
		webView.loadUrl(blankPageUrl);
	}

	private void showErrorDialog(WebView view, final String currentUrl)
	{
		DialogHelper.showRetryOrCloseDialog(activity, new DialogInterface.OnClickListener()
		{
					@Override
					public void onClick(DialogInterface arg0, int arg1)
					{
						view.loadUrl(currentUrl);
					}
				},
				new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						activity.finish();
					}
				});
	}

	public PaymentWebViewClient(final Activity activity, final WebView webView)
	{
		super();

		this.activity = activity;
		this.context = activity;
		this.webView = webView;
		this.loadingIndicator = new ProgressDialog2(activity);
	}

	public void release()
	{
		this.loadingIndicator.dismiss();
		this.activity = null;
		this.pageLoadListener = null;
	}

	public void requestHistoryClear()
	{
		clearHistoryPending = true;
	}

	@Override
	public void onFormResubmission(WebView view, Message dontResend, Message resend)
	{
		// Form resubmission is always allowed without asking the user.
		resend.sendToTarget();
	}

	@Override
	public void onPageFinished(WebView view, String url)
	{
		super.onPageFinished(view, url);

		Logger.log(logTag, "onPageFinished: " + url);

		if(clearHistoryPending)
		{
			clearHistoryPending = false;
			webView.clearHistory();
		}

		loadingIndicator.dismiss();
		if(pageLoadListener != null)
		{
			pageLoadListener.onPageLoaded(view);
		}
	}

	@Override
	public void onPageStarted(final WebView view, final String url, final Bitmap favicon)
	{
		super.onPageStarted(view, url, favicon);

		Logger.log(logTag, "onPageStarted: " + url);

		// The blank page loaded after an error shows no indicator, so an error is not followed by
		// a spinner for that page.
		if(!url.equals(blankPageUrl))
		{
			loadingIndicator.show();
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		blockedResponse();
		this.loadingIndicator.dismiss();
		showErrorDialog(view, failingUrl);
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
	{
		// Whether to proceed or cancel is decided by SslHelper; activity is null here after
		// release.
		SslHelper.handleSslError(this.activity, handler);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		// tel: links are consumed and not loaded; any other URL returns false, so the WebView
		// loads it itself.
		if(url.startsWith("tel:"))
		{
			return true;
		}

		return false;
	}
}
