package com.soltevio.utils.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.soltevio.utils.app.CoreInjector;

import javax.inject.Inject;

/**
 * Activity for screens that require the user to be logged in.
 * If the user is not logged in, the login screen is started and a logout broadcast is sent;
 * if the user comes back still not logged in, the activity is finished.
 */
public abstract class AuthenticatedActivity extends BaseActivity {

    private static final String ACTION_USER_LOGOUT = "android.appwidget.action.USER_LOGOUT";

    @Inject
    AuthenticationHelper mAuthenticationHelper;

    /**
     * Set once a login has been requested, so returning here still logged out finishes the screen
     * instead of opening login again.
     */
    private boolean mAskedToLogin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ((CoreInjector) getApplicationContext()).getCoreGraph().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a logout made on another screen is caught when this one
        // comes back to the front.
        if (!mAuthenticationHelper.isLoggedIn())
        {
            if (mAskedToLogin)
                finish();
            else
            {
                // Set before starting login so the resume that follows the login screen sees it.
                mAskedToLogin = true;
                mAuthenticationHelper.startLoginActivity(this);
                sendBroadcast(new Intent(ACTION_USER_LOGOUT));
            }
        }
        else
            mAskedToLogin = false;
    }

    public interface AuthenticationHelper
    {
        boolean isLoggedIn();
        void startLoginActivity(Activity activity);
    }
}
