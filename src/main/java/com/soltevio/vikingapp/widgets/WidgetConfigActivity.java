/*
 * Configuration screen the launcher opens when one of these widgets is placed. It requires a
 * logged-in user, loads the account's phone numbers, and lets the user pick one along with a light
 * or dark theme, storing both under the widget id. The result defaults to canceled, so leaving
 * early does not add the widget. Only the FAB commits RESULT_OK with the widget id and then
 * broadcasts ACTION_WIDGET_CONFIGURED. Loading is tied to onResume and onPause through a
 * CompositeSubscription that is recreated on each resume.
 */
package com.soltevio.vikingapp.widgets;

import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.soltevio.api.manager.MsisdnManager;
import com.soltevio.api.rest.model.Msisdn;
import com.soltevio.api.rest.response.MsisdnsResponse;
import com.soltevio.api.user.UserManager;
import com.soltevio.utils.ErrorManager;
import com.soltevio.utils.activity.BaseActivity;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.ui.login.LoginActivity;
import com.soltevio.vikingapp.ui.msisdn.MsisdnAdapter2;
import com.soltevio.vikingapp.utils.VikingAppPreferences;

import javax.inject.Inject;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class WidgetConfigActivity extends BaseActivity {

    // CONSTANTS
    public static final String ACTION_WIDGET_CONFIGURED = "android.appwidget.action.WIDGET_CONFIGURED";

    @InjectView(R.id.theme_switch)
    SwitchCompat mThemeSwitch;

    @InjectView(R.id.fab)
    FloatingActionButton mFab;

    @InjectView(android.R.id.progress)
    View mProgress;

    @InjectView(R.id.wrapper_msisdn_selection)
    View mWrapperMsisdn;

    @Inject
    MsisdnManager mMsisdnManager;

    @Inject
    UserManager mUserManager;

    @Inject
    ErrorManager mErrorManager;

    /**
     * Recreated in each onResume, because a CompositeSubscription that has been unsubscribed
     * immediately unsubscribes anything added later.
     */
    private CompositeSubscription mSubscriptions;

    @InjectView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private LinearLayoutManager mLayoutManager;
    private MsisdnAdapter2 mAdapter;

    /**
     * Holds the chosen number. It is set by the adapter listener, or automatically when exactly
     * one number exists, and read by onFabClicked.
     */
    private Msisdn mSelectedMsisdn;

    /**
     * Holds INVALID_APPWIDGET_ID when the launching intent carries no id.
     */
    private int mAppWidgetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_config);
        // Runs after setContentView has bound the views and before mUserManager is used below.
        VikingApplication.get(this).component().inject(this);

        Toolbar toolbar = (Toolbar) findViewById(com.soltevio.api.R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setTitle(R.string.widget_config_title);
        }


        // Set first so any early finish, including the login redirect or the no-SIM dialog,
        // reports cancellation to the widget host.
        setResult(RESULT_CANCELED);

        // finish does not return from onCreate, so the setup below still runs after the login
        // redirect.
        if (!mUserManager.isLoggedIn()) {
            LoginActivity.start(this);
            Toast.makeText(this, getText(R.string.login_label_signin), Toast.LENGTH_SHORT).show();
            finish();
        }

        mAdapter = new MsisdnAdapter2(this);
        // Each selection stores the number and reveals the FAB, which confirms the choice.
        mAdapter.setSelectionChangedListener(new MsisdnAdapter2.SelectionChangedListener() {
            @Override
            public void onSelectionChanged(Msisdn msisdn) {
                mSelectedMsisdn = msisdn;
                mFab.show();
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mAppWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID
                , AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    @Override
    protected void onResume() {
        super.onResume();

        mSubscriptions = new CompositeSubscription();
        loadMsisdns();
    }

    @Override
    protected void onPause() {
        // Cancels any in-flight number request so its callbacks do not update views while paused.
        mSubscriptions.unsubscribe();
        super.onPause();
    }

    private void loadMsisdns() {
        showProgress(true);
        // The returned subscription is kept so onPause can cancel it.
        mSubscriptions.add(mMsisdnManager.getMsisdns(new Observer<MsisdnsResponse>() {
            @Override
            public void onCompleted() {
                showProgress(false);
            }

            @Override
            public void onError(Throwable e) {
                mErrorManager.handleError(e, WidgetConfigActivity.this);
                showProgress(false);
            }

            @Override
            public void onNext(MsisdnsResponse msisdnsResponse) {
                // With zero numbers, a dialog explains and dismissing it closes the screen, still
                // canceled. With one number, it is selected automatically and the picker is
                // hidden. Two or more fill the list for the user to choose.
                switch (msisdnsResponse.results.size()) {
                    case 0:
                        new AlertDialog.Builder(WidgetConfigActivity.this)
                                .setMessage(R.string.no_sim_message)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        finish();
                                    }
                                })
                                .create()
                                .show();
                        break;
                    case 1:
                        mSelectedMsisdn = msisdnsResponse.results.get(0);
                        mWrapperMsisdn.setVisibility(View.GONE);
                        mFab.show();
                        break;
                    default:
                        mAdapter.setData(msisdnsResponse.results);
                        break;
                }
            }
        }));
    }

    private void showProgress(boolean showProgress) {
        // INVISIBLE keeps the progress view's space in the layout, unlike GONE.
        mProgress.setVisibility(showProgress ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding here means every layout set on this activity gets its views injected, so
        // onCreate needs no separate call.
        ButterKnife.inject(this);
    }

    @OnClick(R.id.fab)
    public void onFabClicked() {
        // Both values are stored under mAppWidgetId and rely on mSelectedMsisdn having been set by
        // the listener or the single-number path.
        VikingAppPreferences.setWidgetIsDarkTheme(mAppWidgetId, mThemeSwitch.isChecked());
        VikingAppPreferences.setWidgetMsisdn(mAppWidgetId, mSelectedMsisdn.msisdn);
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
        // Returns the widget id with RESULT_OK, which is what the widget host expects from a
        // configuration activity.
        setResult(RESULT_OK, resultValue);
        finish();
        // finish only schedules closing, so this broadcast is still sent.
        notifyWidget();
    }

    private void notifyWidget() {
        // The intent carries only the action, with no widget id, so receivers learn that some
        // widget changed but not which one.
        Intent broadcastIntent = new Intent(ACTION_WIDGET_CONFIGURED);
        sendBroadcast(broadcastIntent);
    }
}
