/*
 * Lets the user choose which phone number (Msisdn) to use, then moves on to the main screen.
 * onCreate injects dependencies, sets the layout and wires a MsisdnAdapter2 whose selection
 * callback shows the action button. Each onResume creates a new CompositeSubscription and requests
 * the numbers, and onPause unsubscribes it. When the request completes, zero numbers bring up a
 * dialog that logs out when it is dismissed, one number is chosen automatically, and more than one
 * are listed for the user to pick. The button then commits the choice through
 * updateMsisdnSelection.
 */
package com.soltevio.vikingapp.ui.msisdn;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.soltevio.api.manager.MsisdnManager;
import com.soltevio.api.rest.model.Msisdn;
import com.soltevio.api.rest.response.MsisdnsResponse;
import com.soltevio.api.user.UserManager;
import com.soltevio.utils.ErrorManager;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.ui.common.AppActivity;
import com.soltevio.vikingapp.ui.main.MainActivity;

import javax.inject.Inject;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class SelectMsisdnActivity2 extends AppActivity {

    @Inject
    Bus mBus;
    @Inject
    UserManager mUserManager;
    @Inject
    ErrorManager mErrorManager;
    @Inject
    MsisdnManager mMsisdnManager;


    @InjectView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @InjectView(R.id.fab)
    FloatingActionButton mFab;
    @InjectView(android.R.id.progress)
    View mProgress;

    private MsisdnAdapter2 mAdapter;
    private LinearLayoutManager mLayoutManager;

    private CompositeSubscription mSubscriptions;

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectMsisdnActivity2.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @Inject fields; this must happen before onResume, where loadMsisdns uses the
        // managers.
        VikingApplication.get(this).component().inject(this);

        setContentView(R.layout.activity_select_msisdn2);

        // Let's populate the recyclerview with the msisdns then!
        mAdapter = new MsisdnAdapter2(this);
        mAdapter.setSelectionChangedListener(new MsisdnAdapter2.SelectionChangedListener() {
            @Override
            public void onSelectionChanged(Msisdn selection) {
                mFab.show();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Tells the RecyclerView that changes to its items do not change its own size, so it can
        // skip relayout.
        mRecyclerView.setHasFixedSize(true);

        // linear layout manager
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new CompositeSubscription is needed on each resume because onPause unsubscribed the
        // previous one, and an unsubscribed CompositeSubscription immediately unsubscribes
        // anything added to it later.
        mSubscriptions = new CompositeSubscription();
        loadMsisdns();
    }

    @Override
    protected void onPause() {
        // Cancels a pending load so its callbacks do not update the UI while the screen is paused.
        mSubscriptions.unsubscribe();
        super.onPause();
    }

    private void loadMsisdns() {
        showProgress(true); // show the loading indicator

        // The returned subscription is added to the composite so that onPause can cancel it.
        mSubscriptions.add(mMsisdnManager.getMsisdns(new Observer<MsisdnsResponse>() {

            // onNext stores the latest response here, and onCompleted reads it after the stream
            // ends.
            public MsisdnsResponse msisdnsResponse;

            @Override
            public void onCompleted() {
                showProgress(false);

                // The branch depends on the count: 0 shows the no-SIM dialog, 1 commits that entry
                // at once, and 3 puts three rows in the list, with nothing selected until the user
                // taps one.
                switch (msisdnsResponse.results.size()) {
                    case 0: {
                        // The dialog cannot be cancelled, so it closes only through OK; dismissing
                        // it logs out, finishes this screen and opens MainActivity.
                        new AlertDialog.Builder(SelectMsisdnActivity2.this)
                                .setMessage(R.string.no_sim_message)
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok, null)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        mUserManager.logout();
                                        finish();
                                        MainActivity.start(SelectMsisdnActivity2.this);
                                    }
                                })
                                .create()
                                .show();
                        break;
                    }

                    case 1: {
                        // Only one sim is available!
                        Msisdn msisdn = msisdnsResponse.results.get(0); // there is only one msisdn!
                        // updateMsisdnSelection already finishes this activity and starts
                        // MainActivity; mFab.show() runs after that.
                        updateMsisdnSelection(msisdn);
                        mFab.show();
                        break;
                    }

                    default: {
                        mAdapter.setData(msisdnsResponse.results);
                        break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error is reported first, then the progress indicator is hidden, which
                // enables the button and the list again.
                mErrorManager.handleError(e, SelectMsisdnActivity2.this);
                showProgress(false);
            }

            @Override
            public void onNext(MsisdnsResponse msisdnsResponse) {
                this.msisdnsResponse = msisdnsResponse;
            }
        }));
    }

    /**
     * INVISIBLE keeps the progress view's space in the layout, and the button and list stay
     * disabled while loading is shown.
     */
    private void showProgress(boolean show) {
        mProgress.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        mFab.setEnabled(!show);
        mRecyclerView.setEnabled(!show);
    }

    /**
     * Saves the number as current in MsisdnManager, passes its msisdn to UserManager to complete
     * the selection, then closes this screen and starts MainActivity.
     */
    private void updateMsisdnSelection(Msisdn msisdn) {
        mMsisdnManager.setCurrentMsisdn(msisdn);
        mUserManager.completeMsisdnSelection2(msisdn.msisdn);
        finish();
        MainActivity.start(this);
    }

    @OnClick(R.id.fab)
    public void onFabClicked() {
        // Uses whatever entry the adapter last recorded through a row click.
        Msisdn msisdn = mAdapter.getSelectedMsisdn();
        updateMsisdnSelection(msisdn);
    }

    /**
     * Otto calls this for each UserManager.LogoutEvent posted on a bus this object is registered
     * with; any exception thrown by finish is caught and dropped.
     */
    @Subscribe
    public void onLogoutEvent(UserManager.LogoutEvent logoutEvent) {
        try {
            finish(); // close this screen when the user logs out
        } catch (Exception ignored) {
        }
    }
}
