/*
 * Runs the purchase flow: a BuyClickedEvent from a product view stores its request and opens the
 * password dialog, whose PasswordEnteredEvent fills in the password and starts the purchase
 * through PurchaseManager. A non-cancelable progress dialog is shown while mSubscriptions holds a
 * subscription. On resume an ongoing purchase is reattached to the same observer; on pause the
 * subscriptions are dropped. Success sets RESULT_OK and finishes; errors go to ErrorManager.
 */
package com.soltevio.vikingapp.ui.purchase;

import android.app.ProgressDialog;
import android.os.Bundle;

import butterknife.InjectView;

import com.squareup.otto.Subscribe;
import com.soltevio.api.manager.PurchaseManager;
import com.soltevio.api.rest.model.purchase.PurchaseRequest;
import com.soltevio.api.rest.model.purchase.PurchaseResponse;
import com.soltevio.utils.ErrorManager;
import com.soltevio.utils.tracking.TrackingManager;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.ui.common.AppActivity;
import com.soltevio.vikingapp.ui.password.PasswordConfirmationDialog;
import com.soltevio.vikingapp.ui.purchase.view.ProductView;
import com.soltevio.vikingapp.ui.purchase.view.ProductsView;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PurchaseActivity extends AppActivity {

    @Inject
    TrackingManager mTrackingManager;
    
    @Inject PurchaseManager mPurchaseManager;

    @Inject ErrorManager mErrorManager;

    @InjectView(R.id.view_products) ProductsView mProducts;

    ProgressDialog mProgressDialog;

    private PurchaseRequest mPurchaseRequest;
    private CompositeSubscription mSubscriptions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        VikingApplication.get(this).component().inject(this);

        setContentView(R.layout.activity_purchase);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.topup_loading_processing));
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);

        mTrackingManager.trackScreen("TopupScreen");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A fresh container is needed because onPause unsubscribed the previous one, and an
        // unsubscribed CompositeSubscription unsubscribes anything added to it later.
        mSubscriptions = new CompositeSubscription();

        // Reattaches a purchase started before the pause so its result still reaches this
        // activity; null means none is pending.
        Subscription ongoingPurchase = mPurchaseManager.getOngoingPurchase(mPurchaseResponseObserver);
        if(ongoingPurchase!=null) {
            mSubscriptions.add(ongoingPurchase);
        }
        
        updateStatus();
    }
    
    private void updateStatus() {
        // Shows the dialog while work is pending and dismisses it once none is; the isShowing
        // checks avoid repeated show or dismiss calls.
        if(!mProgressDialog.isShowing() && mSubscriptions.hasSubscriptions()) {
            mProgressDialog.show();
        } else if(mProgressDialog.isShowing() && !mSubscriptions.hasSubscriptions()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops delivery to this activity while paused; onResume reattaches.
        mSubscriptions.unsubscribe();
    }

    @Subscribe public void onBuyClicked(ProductView.BuyClickedEvent event) {
        // Kept until the password arrives, since the dialog returns only the password.
        mPurchaseRequest = event.purchaseRequest;
        showPasswordDialog();
    }

    @DebugLog
    private void showPasswordDialog() {
        PasswordConfirmationDialog.newInstance().show(getSupportFragmentManager(),"password");
    }

    @Subscribe public void onPasswordEntered(PasswordConfirmationDialog.PasswordEnteredEvent event) {
        // Relies on onBuyClicked having stored the request first.
        mPurchaseRequest.password = event.password;

        performPurchase(mPurchaseRequest);
    }

    private void performPurchase(PurchaseRequest purchaseRequest) {
        mSubscriptions = new CompositeSubscription();
        mSubscriptions.add(mPurchaseManager.purchase(purchaseRequest, mPurchaseResponseObserver));
        updateStatus();
    }

    private Observer<PurchaseResponse> mPurchaseResponseObserver = new Observer<PurchaseResponse>() {
        @Override
        public void onCompleted() {
            // Unsubscribing clears the container, so updateStatus sees no subscriptions and
            // dismisses the progress dialog.
            mSubscriptions.unsubscribe();
            updateStatus();
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onError(Throwable e) {
            mSubscriptions.unsubscribe();
            updateStatus();
            mErrorManager.handleThrowable(e, mProducts);
        }

        // Individual responses are ignored; only completion or error changes the screen.
        @Override
        public void onNext(PurchaseResponse purchaseResponse) {
        }
    };


}
