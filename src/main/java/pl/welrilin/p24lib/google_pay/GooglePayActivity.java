/*
 * Drives a Google Pay payment from the token request to a final result. onCreate shows a spinner
 * and asks GooglePayHelper for payment data; the answer returns through onActivityResult to the
 * helper, whose success callback hands the token to the caller's GooglePayTransactionRegistrar.
 * The registrar reports a registration token to onTransactionRegistered, which runs
 * GooglePayRpcTask. Its reply either ends the activity or redirects into the inherited web view,
 * where JavascriptPaymentBridge reports the outcome. Every path ends in finish, finishWithResult
 * or an error dialog whose button finishes.
 */
package pl.welrilin.p24lib.google_pay;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import pl.welrilin.p24lib.dialog.DialogHelper;
import pl.welrilin.p24lib.strings.ErrorMessages;
import pl.welrilin.p24lib.webview.PaymentWebActivity;

public class GooglePayActivity extends PaymentWebActivity
        implements GooglePayTransactionRegistrar.GooglePayTransactionRegistrarCallback,
        JavascriptPaymentBridge.GooglePayRedirectListener,
        GooglePayRpcTask.GooglePayRpcListener,
        GooglePayHelper.GooglePayCallback {

    private GooglePayHelper paymentDataRequest;
    private GooglePayRpcTask googlePayRPC;

    private static final String EXTRA_GP_PARAMS = "google_pay_params";
    private static final String EXTRA_REGISTRAR_ID = "registrar_id";

    @Override
    public void onRPCWantRedirectToUrl(String url) {
        // The action bar hidden in onCreate comes back once a web page is shown.
        getSupportActionBar().show();
        // A new bridge for each redirect lets the loaded page call paymentFinished or paymentError
        // back into this activity.
        start(url, new JavascriptPaymentBridge(this));
    }

    @Override
    public void onRPCWantRedirectToUrl(String url, byte[] postData) {
        getSupportActionBar().show();
        // This variant passes the form body built by GooglePayRpcTask along with the URL.
        start(url, postData, new JavascriptPaymentBridge(this));
    }

    private GooglePayParams getGooglePayParams() {
        return (GooglePayParams) getIntent().getSerializableExtra(EXTRA_GP_PARAMS);
    }

    private GooglePayTransactionRegistrar getRegistrar() {
        // When the extra is missing the lookup key is -1, and callers handle a null registrar.
        return GooglePayRegistrarRegistry.getRegistrar(getIntent().getIntExtra(EXTRA_REGISTRAR_ID, -1));
    }


    /**
     * The registrar cannot travel inside the Intent, so it is stored in the static
     * GooglePayRegistrarRegistry and only its integer key goes into the extras; onDestroy removes
     * it again.
     */
    public static Intent getStartIntent(
            Context context,
            GooglePayParams params,
            GooglePayTransactionRegistrar transactionRegistrar
    ) {
        Intent intent = new Intent(context, GooglePayActivity.class);
        intent.putExtra(EXTRA_GP_PARAMS, params);
        intent.putExtra(EXTRA_REGISTRAR_ID, GooglePayRegistrarRegistry.register(transactionRegistrar));
        return intent;
    }

    private void setupAppearance() {
        LinearLayout main = new LinearLayout(this);
        main.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        ));

        main.setGravity(Gravity.CENTER);

        ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyle);

        main.addView(progressBar);

        setContentView(main);
    }

    private void showConnectionError() {
        DialogHelper.show(this, ErrorMessages.CONNECTION_ERROR_TITLE, ErrorMessages.CONNECTION_ERROR_MESSAGE, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes are handled only by the superclass.
        if (paymentDataRequest.isPaymentRequestCode(requestCode)) {
            paymentDataRequest.handleActivityResult(resultCode, data, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupAppearance();
        // The spinner is shown without an action bar until a redirect loads a web page.
        getSupportActionBar().hide();

        GooglePayParams params = getGooglePayParams();
        paymentDataRequest = GooglePayHelper.create(params);
        // The task is created up front but runs only after the registrar returns a registration
        // token.
        googlePayRPC = GooglePayRpcTask.create(this, params.isSandbox());

        // Opens the payment sheet; nothing further happens until onActivityResult.
        paymentDataRequest.requestPayment(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the registrar on destroy keeps the static map from holding it after the
        // activity ends.
        GooglePayTransactionRegistrar reg = getRegistrar();
        if(reg != null) {
            GooglePayRegistrarRegistry.unregister(reg);
        }
    }

    @Override
    public void onGooglePayRedirectCompleted() {
        finishWithResult(GooglePayResult.completed());
    }

    @Override
    public void onGooglePayRedirectError(String errorCode) {
        finishWithResult(GooglePayResult.error(errorCode));
    }

    @Override
    public void onPaymentDataRequestCanceled() {
        // Cancelling finishes without a result object, unlike the error paths.
        finish();
    }

    @Override
    public void onPaymentDataRequestError(int errorCode) {
        // The helper's numeric code is turned into a string so that every error uses
        // GooglePayResult.error.
        finishWithResult(GooglePayResult.error(String.valueOf(errorCode)));
    }

    @Override
    public void onPaymentDataRequestSuccess(GooglePayPaymentToken token) {
        GooglePayTransactionRegistrar reg = getRegistrar();
        if(reg != null) {
            // The registrar registers the transaction and answers through onTransactionRegistered
            // or onTransactionRegisterCanceled.
            reg.register(token.toString(), this);
        } else {
            // Without a registrar the token cannot be used, so the activity ends.
            finish();
        }
    }

    @Override
    public void onRPCConnectionError() {
        // Connection failures show a dialog whose button finishes the activity instead of
        // returning an error result.
        showConnectionError();
    }

    @Override
    public void onRPCError(String errorCode) {
        finishWithResult(GooglePayResult.error(errorCode));
    }

    @Override
    public void onRPCWantComplete() {
        finishWithResult(GooglePayResult.completed());
    }

    @Override
    public void onTransactionRegisterCanceled() {
        finish();
    }

    @Override
    public void onTransactionRegistered(String gpTrnRegToken) {
        // Runs the RPC off the main thread with the registration token as its single parameter;
        // results arrive in the onRPC callbacks.
        googlePayRPC.execute(new GooglePayRpcParam[]{GooglePayRpcParam.of(gpTrnRegToken)});
    }
}
