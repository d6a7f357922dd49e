/*
 * Runs the payment start-up flow. onCreate reads the params from the intent, shows a
 * non-cancellable loading dialog and starts an RpcInitTask, which reports back through the
 * listener methods here. A redirect answer stores the URL, sets up banks, and only then opens the
 * URL in the web view with PaymentJsInterface attached. Error and complete answers end the
 * activity with an RpcResult, and connection errors offer a retry or close.
 */
package pl.welrilin.p24lib.rpc;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import pl.welrilin.p24lib.config.ConfigId;
import pl.welrilin.p24lib.config.webview.SetupCallback;
import pl.welrilin.p24lib.dialog.DialogHelper;
import pl.welrilin.p24lib.messages.ErrorMessages;
import pl.welrilin.p24lib.rpc.RpcInitTask.RpcInitListener;
import pl.welrilin.p24lib.webview.PaymentWebActivity;

public class RpcActivity extends PaymentWebActivity implements SetupCallback,
    RpcInitListener {

  private static final String EXTRA_EXT_PAYMENT_PARAMS = "ext_payment_params";
  private static final String EXTRA_MERCHANT_ID = "merchantId";

  private RpcParams params;
  /**
   * Built with the activity itself; restartPayment replaces it because a single AsyncTask instance
   * can execute only once.
   */
  private RpcInitTask extPaymentProcessInitializer = new RpcInitTask(this);

  private ProgressDialog rpcInitLoadingDialog;

  private String urlToRedirect;

  /**
   * Reads the extra that getStartIntent derives from the params token.
   */
  private ConfigId getMerchantId() {
    return (ConfigId) getIntent().getSerializableExtra(EXTRA_MERCHANT_ID);
  }

  /**
   * onCreate and getMerchantId both read extras that this method sets, so the activity should be
   * started with this intent.
   */
  public static Intent getStartIntent(Context context, RpcParams params) {
    Intent intent = new Intent(context, RpcActivity.class);
    intent.putExtra(EXTRA_EXT_PAYMENT_PARAMS, params);
    intent.putExtra(EXTRA_MERCHANT_ID, ConfigId.fromString(params.getToken()));
    return intent;
  }

  private void restartPayment() {
    // A used task is no longer PENDING, so without a fresh instance the startPayment call below
    // would do nothing.
    extPaymentProcessInitializer = new RpcInitTask(this);
    startPayment();
  }

  private void startPayment() {
    // Starts each task instance at most once; a second call while it runs or after it has finished
    // is ignored.
    if (extPaymentProcessInitializer.getStatus() == AsyncTask.Status.PENDING) {
      extPaymentProcessInitializer.start(params);
    }
  }

  public void finishCompleted() {
    finishWithResult(RpcResult.completed());
  }

  public void finishWithError(String errorCode) {
    finishWithResult(RpcResult.error(errorCode));
  }

  public void hideLoading() {
    rpcInitLoadingDialog.dismiss();
  }

  @Override
  public void onBanksSetupCompleted() {
    // Uses the URL stored by onPaymentInitWantRedirectToUrl, which runs before setupBanks triggers
    // this callback.
    start(urlToRedirect, new PaymentJsInterface(this));
  }

  @Override
  public void onConnectionError() {
    hideLoading();
    // The dialog is not shown once the activity is going away; the first listener retries with a
    // new task and the second closes the activity.
    if (isFinishing() || isDestroyed()) {
      return;
    }
    DialogHelper.show(this, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        restartPayment();
      }
    }, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        finish();
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    params = (RpcParams) getIntent().getSerializableExtra(EXTRA_EXT_PAYMENT_PARAMS);
    rpcInitLoadingDialog = new ProgressDialog(this);
    rpcInitLoadingDialog.setMessage(ErrorMessages.loadingMessage);
    rpcInitLoadingDialog.setCancelable(false);
    showLoading();
    startPayment();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (!extPaymentProcessInitializer.isCancelled()) {
      // Passing true allows the running background request to be interrupted.
      extPaymentProcessInitializer.cancel(true);
    }
    hideLoading();
  }

  @Override
  public void onPaymentInitError(String errorCode) {
    finishWithError(errorCode);
  }

  @Override
  public void onPaymentInitWantComplete() {
    finishCompleted();
  }

  @Override
  public void onPaymentInitWantRedirectToUrl(String url) {
    hideLoading();
    // Stored first because setupBanks later leads to onBanksSetupCompleted, which reads it.
    urlToRedirect = url;
    setupBanks(RpcActivity.this, getMerchantId());
  }

  public void showLoading() {
    rpcInitLoadingDialog.show();
  }
}
