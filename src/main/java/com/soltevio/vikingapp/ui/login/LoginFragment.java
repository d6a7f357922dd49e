/*
 * Login form where the login button is enabled only while the credentials view reports complete
 * input. Tapping it calls UserManager.login, and on completion the fragment loads the user's
 * MSISDNs with MsisdnManager. The number of results decides the next step, which is posted as an
 * event for LoginActivity on the bus. showProgress toggles the progress view and the button state
 * around both requests. Tracking events record the screen display and the button taps.
 */
package com.soltevio.vikingapp.ui.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.InjectView;
import butterknife.OnClick;

import com.soltevio.api.manager.MsisdnManager;
import com.soltevio.api.rest.model.Msisdn;
import com.soltevio.api.rest.response.LoginResponse;
import com.soltevio.api.rest.response.MsisdnsResponse;
import com.soltevio.api.user.UserManager;
import com.soltevio.ui.view.CredentialsView;
import com.soltevio.utils.ErrorManager;
import com.soltevio.utils.tracking.TrackingManager;
import com.soltevio.utils.view.TopLevelView;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;
import com.soltevio.vikingapp.ui.common.BaseFragment;

import javax.inject.Inject;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class LoginFragment extends BaseFragment implements TopLevelView {

    @Inject
    MsisdnManager mMsisdnManager;

    @Inject
    UserManager mUserManager;

    @Inject
    ErrorManager mErrorManager;

    @Inject
    TrackingManager mTrackingManager;

    @InjectView(R.id.view_credentials)
    CredentialsView mCredentialsView;

    @InjectView(R.id.login)
    View mLoginButton;

    @InjectView(android.R.id.progress)
    View mProgress;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VikingApplication.get(getActivity()).component().inject(this);
        // Tracked once per fragment creation, after injection has set mTrackingManager.
        mTrackingManager.trackScreen("LoginScreen");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Wraps the activity in the login theme and clones the inflater with it, so only this
        // layout gets the AppThemeLogin styles.
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppThemeLogin);
        inflater = inflater.cloneInContext(contextThemeWrapper);
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Every edit to the username or password re-checks whether the login button may be
        // enabled.
        mCredentialsView.setCredentialsChangedListener(new CredentialsView.CredentialsChangedListener() {
            @Override
            public void onCredentialsChanged(String username, String password) {
                updateButtonStatus();
            }
        });
        mCredentialsView.requestFocus();
        mCredentialsView.setPasswordVisibilityListener(new CredentialsView.PasswordVisibilityListener() {
            @Override
            public void onPasswordVisibilityChanged() {
                mTrackingManager.trackEvent("ButtonEvent", "TogglePasswordVisibility", "Login");
            }
        });

        // Sets the button state for the current input without waiting for a change.
        updateButtonStatus();
    }

    private void updateButtonStatus() {
        mLoginButton.setEnabled(mCredentialsView.isCompleted());
    }

    @OnClick(R.id.login)
    public void onLoginClicked() {
        // Hide keyboard
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow needs a window token; the login button's token serves because
        // the button sits in the same window as the keyboard's target.
        inputManager.hideSoftInputFromWindow(mLoginButton.getWindowToken(), 0);

        showProgress(true);

        // A new CompositeSubscription per tap holds the login request and, once it completes, the
        // MSISDN request added in loadMsisdns.
        mSubscriptions = new CompositeSubscription();

        mSubscriptions.add(
                mUserManager.login(mCredentialsView.getUsername(), mCredentialsView.getPassword(), new Observer<LoginResponse>() {
                    @Override
                    public void onCompleted() {
                        loadMsisdns();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Maps error code 400 to the authentication message; ErrorManager receives
                        // this table together with the throwable.
                        SparseIntArray errors = new SparseIntArray(1);
                        errors.append(400, R.string.error_message_authentication);
                        mErrorManager.handleError(e, getActivity(), errors);

                        // Only the error path hides the progress here; on success it stays visible
                        // while the MSISDNs load.
                        showProgress(false);
                    }

                    @Override
                    public void onNext(LoginResponse loginResponse) {
                    }
                }));

        mTrackingManager.trackEvent("ButtonEvent", "Login", "Login");
    }

    private void showProgress(boolean showProgress) {
        mLoginButton.setEnabled(!showProgress);
        mProgress.setVisibility(showProgress ? View.VISIBLE : View.INVISIBLE);
    }

    private void loadMsisdns() {
        mSubscriptions.add(
                mMsisdnManager.getMsisdns(new Observer<MsisdnsResponse>() {
                    // Applied in onCompleted; it starts false and is only ever set to false, so
                    // completion hides the progress and re-enables the login button.
                    boolean showProgress;

                    @Override
                    public void onCompleted() {
                        showProgress(showProgress);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mErrorManager.handleError(e, getActivity());
                        showProgress(false);
                    }

                    @Override
                    public void onNext(MsisdnsResponse msisdnsResponse) {
                        // Example: zero results shows a no-SIM dialog. A single result completes
                        // onboarding with that number, makes it current and posts
                        // MsisdnSelectedEvent, so LoginActivity finishes. Two or more results post
                        // MsisdnSelectionRequiredEvent, so the activity shows
                        // SelectMsisdnFragment.
                        switch (msisdnsResponse.results.size()) {
                            case 0:
                                new AlertDialog.Builder(getContext())
                                        .setMessage(R.string.no_sim_message)
                                        .create()
                                        .show();
                                break;
                            case 1:
                                showProgress = false;
                                Msisdn msisdn = msisdnsResponse.results.get(0);
                                mUserManager.completeOnboarding(msisdn.msisdn);
                                mMsisdnManager.setCurrentMsisdn(msisdn);
                                mBus.post(new LoginActivity.MsisdnSelectedEvent(msisdn));
                                break;
                            default:
                                mBus.post(new LoginActivity.MsisdnSelectionRequiredEvent());
                                break;
                        }
                    }
                }));
    }

    @OnClick(R.id.forgot_password)
    public void onForgotPasswordClicked() {
        try {
            // The reset page address comes from a string resource and opens in whichever app
            // handles ACTION_VIEW for it.
            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.account_link_forgot_password))));
        } catch (Exception e) {
            // Fail silently if the link cannot be opened.
        }
        // Tracked whether or not the link opened.
        mTrackingManager.trackEvent("ButtonEvent", "ForgotPassword", "Login");
    }

    @Override
    public Toolbar getToolbar() {
        // The login screen has no toolbar to expose.
        return null;
    }

    @Override
    public boolean onBackPressed() {
        // Returning false tells LoginActivity not to post a logout event before its default back
        // handling.
        return false;
    }
}
