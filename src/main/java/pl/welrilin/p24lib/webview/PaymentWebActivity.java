/*
 * Hosts a PaymentWebView as the whole content view and puts confirmation dialogs in front of
 * leaving a payment. A caller may first install a BankWebView with setupBanks, then calls one
 * start overload, which reuses that view, registers the script interface and loads by GET or POST.
 * Back and the Up button both lead to a confirm dialog that finishes, or, when a subclass enables
 * the bank list and history allows, retries the first load. A page hands back a result through
 * finishWithResult, and the launcher reads it with parseResult.
 */
package pl.welrilin.p24lib.webview;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pl.welrilin.p24lib.certificate.PinnedCertificates;
import pl.welrilin.p24lib.config.ConfigId;
import pl.welrilin.p24lib.config.webview.BankWebView;
import pl.welrilin.p24lib.config.webview.SetupCallback;
import pl.welrilin.p24lib.helpers.DialogHelper;
import pl.welrilin.p24lib.settings.FeatureConfig;
import pl.welrilin.p24lib.settings.PaymentSettingsActivity;
import pl.welrilin.p24lib.settings.SdkConfig;
import pl.welrilin.p24lib.texts.ErrorMessages;
import pl.welrilin.p24lib.util.ActivityHelper;

public class PaymentWebActivity extends androidx.appcompat.app.AppCompatActivity
{

	/**
	 * Confirm dialogs opened here, kept so onDestroy can dismiss any still shown; dialogs from
	 * DialogChromeClient are not tracked.
	 */
	private List<Dialog> dialogs = new ArrayList<>();

	private PaymentWebView webView;
	private static final int MENU_BANK_SETTINGS_ID = 122;
	private static final int REQUEST_CODE_SETTINGS = 445;
	protected static final String EXTRA_RESULT_DATA = "extraResultData";

	public <J extends JsInterfaceBase> void start(String url, J jsInterface)
	{
		setupWebView(jsInterface);
		webView.loadPage(url);
	}
	/**
	 * Swaps in a new client only to attach the listener; PaymentWebView.setWebViewClient stores
	 * it, so retry and detach act on this client instead of the one built in the constructor.
	 */
	public <J extends JsInterfaceBase> void start(String url, J jsInterface, PageLoadListener pageLoadListener)
	{
		setupWebView(jsInterface);
		PaymentWebViewClient webViewClient = new PaymentWebViewClient(this, webView);
		webViewClient.pageLoadListener = pageLoadListener;
		webView.setWebViewClient(webViewClient);
		webView.loadPage(url);
	}

	public <J extends JsInterfaceBase> void start(String url, byte[] postData, J jsInterface)
	{
		setupWebView(jsInterface);
		webView.postPage(url, postData);
	}

	private void askForFinish()
	{
		AlertDialog dialog = DialogHelper.showConfirmDialog(this, getCancelTransactionDialogTitle(),
			ErrorMessages.confirmMessage,
			ErrorMessages.yes,
			new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					finish();
				}
			},
			ErrorMessages.no,
			null);
		this.dialogs.add(dialog);
	}

	/**
	 * Yes calls retry, which reloads the first URL (reposting its data if it was posted) and
	 * clears history once that page finishes.
	 */
	private void askForRestart()
	{
		AlertDialog resetDialog = DialogHelper.showConfirmDialog(this, ErrorMessages.restartTitle,
			ErrorMessages.confirmMessage,
			ErrorMessages.yes,
			new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					webView.retry();
				}
			},
			ErrorMessages.no,
			null);
		this.dialogs.add(resetDialog);
	}

	private PaymentWebView getWebView()
	{
		if(this.webView == null)
		{
			this.webView = new PaymentWebView(this);
		}
		return this.webView;
	}

	private void handleBackAction()
	{
		// shouldGoToBankList is false here, so without a subclass override every back press asks
		// to finish.
		if(this.shouldGoToBankList() && this.canGoBack())
		{
			this.askForRestart();
		}
		else
		{
			this.askForFinish();
		}
	}

	private boolean hasBankWebView()
	{
		return this.webView != null && this.webView instanceof BankWebView;
	}
	/**
	 * T is chosen by the caller and the cast is unchecked, so a mismatched type fails with
	 * ClassCastException where the result is assigned; a missing extra gives null.
	 */
	public static <T extends Serializable> T parseResult(Intent intent)
	{
		return (T) intent.getSerializableExtra(EXTRA_RESULT_DATA);
	}

	private <J extends JsInterfaceBase> void setupWebView(J jsInterface)
	{
		// getWebView keeps a view already created by setupBanks, so setupBanks must run before
		// start for a BankWebView to be shown.
		this.webView = getWebView();
		this.webView.addJavascriptInterface(jsInterface, JsInterfaceBase.jsInterfaceName);
		this.setContentView(this.webView);
	}

	private void startPaymentSettingsActivity()
	{
		startActivityForResult(PaymentSettingsActivity.createCallIntent(this), REQUEST_CODE_SETTINGS);
	}

	public boolean canGoBack()
	{
		return this.webView.canGoBack();
	}

	public void finishWithResult(Serializable resultData)
	{
		Intent intent = new Intent();
		intent.putExtra(EXTRA_RESULT_DATA, resultData);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	public String getCancelTransactionDialogTitle()
	{
		return ErrorMessages.cancelTitle;
	}

	public void goBack()
	{
		this.webView.goBack();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		if(requestCode == REQUEST_CODE_SETTINGS)
		{
			// 120 is returned by the settings screen when the client's banks were cleared
			if((resultCode == Activity.RESULT_OK || resultCode == 120) && hasBankWebView())
			{
				// Only code 120 asks the client to drop its config; RESULT_OK reloads with
				// shouldClearConfig false.
				boolean shouldClearConfig = resultCode == 120;
				((BankWebView)getWebView()).reloadClient(shouldClearConfig);
			}
		}
	}

	@Override
	public void onBackPressed()
	{
		if(SdkConfig.isFinishOnBackButtonEnabled())
		{
			this.askForFinish();
		}
		else
		{
			this.handleBackAction();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		ActivityHelper.applyTheme(this);
		ActivityHelper.setupWindow(this);
		PinnedCertificates.ensureInitialized();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Closes at once when launched with no extras or an empty extras bundle.
		if(getIntent().getExtras() == null || getIntent().getExtras().isEmpty())
		{
			this.finish();
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// The settings item appears only for a BankWebView whose client is ready, and only while
		// bank settings are enabled.
		if(this.hasBankWebView() && FeatureConfig.isBankSettingsEnabled() && ((BankWebView)this.getWebView()).isClientReady())
		{
			menu.add(0, MENU_BANK_SETTINGS_ID, 2, ErrorMessages.menuBankSettings).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy()
	{
		if(this.webView != null)
		{
			this.webView.destroy();
		}

		for(Dialog dialog : this.dialogs)
		{
			dialog.dismiss();
		}

		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch(item.getItemId())
		{
			case android.R.id.home:
				onBackPressed();
				return true;
			case MENU_BANK_SETTINGS_ID:
				startPaymentSettingsActivity();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public void setupBanks(SetupCallback setupCallback, ConfigId configId)
	{
		// Replaces any earlier view; it is put on screen only by a later start call.
		this.webView = new BankWebView(this, setupCallback, configId);
	}

	public boolean shouldGoToBankList()
	{
		return false;
	}

}
