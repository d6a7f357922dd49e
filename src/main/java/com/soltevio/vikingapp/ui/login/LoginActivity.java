/*
 * Runs the login flow in a single fragment container. It starts with LoginFragment and swaps to
 * SelectMsisdnFragment when a MsisdnSelectionRequiredEvent arrives on the Otto bus. It finishes
 * once a MsisdnSelectedEvent arrives. mCurrentFragment tracks the fragment on screen so back
 * presses can be delegated to it.
 */
package com.soltevio.vikingapp.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.squareup.otto.Subscribe;
import com.soltevio.api.rest.model.Msisdn;
import com.soltevio.api.user.UserManager;
import com.soltevio.utils.activity.BaseActivity;
import com.soltevio.utils.view.TopLevelView;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;

import hugo.weaving.DebugLog;

public class LoginActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public static class MsisdnSelectionRequiredEvent {
    }

    public static class MsisdnSelectedEvent {

        public final Msisdn msisdn;

        public MsisdnSelectedEvent(Msisdn msisdn) {
            this.msisdn = msisdn;
        }
    }

    /**
     * Cast both to TopLevelView and to Fragment, so every fragment placed in the container must be
     * both.
     */
    private TopLevelView mCurrentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        VikingApplication.get(this).component().inject(this);

        setContentView(R.layout.activity_login);

        // On recreation the fragment manager restores the fragment itself; adding another would
        // stack a second copy, so only the reference is recovered.
        if (savedInstanceState != null) {
            mCurrentFragment = (TopLevelView) getSupportFragmentManager().findFragmentById(R.id.container);
            return;
        }

        mCurrentFragment = new LoginFragment();

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, (Fragment) mCurrentFragment)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // A true result from the fragment posts a logout event before the default back handling
        // runs.
        if (mCurrentFragment.onBackPressed()) {
            mBus.post(new UserManager.LogoutEvent());
        }
        super.onBackPressed();
    }

    @Subscribe
    @DebugLog
    public void onMsisdnSelectionRequired(LoginActivity.MsisdnSelectionRequiredEvent event) {
        mCurrentFragment = new SelectMsisdnFragment();

        // Added to the back stack under "select_msisdn", so Back returns to the login fragment.
        getSupportFragmentManager().beginTransaction()
                .addToBackStack("select_msisdn")
                .replace(R.id.container, (Fragment) mCurrentFragment)
                .commit();
    }

    @Subscribe
    @DebugLog
    public void onMsisdnSelected(LoginActivity.MsisdnSelectedEvent event) {
        finish();
    }
}
