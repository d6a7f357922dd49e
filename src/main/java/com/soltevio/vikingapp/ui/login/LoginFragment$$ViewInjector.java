/*
 * Binds LoginFragment's login button, credentials view and progress view from the inflated layout.
 * It routes clicks on the login and forgot-password views to the fragment's handlers, and reset
 * clears the three fields but not the listeners.
 */
package com.soltevio.vikingapp.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.soltevio.ui.view.CredentialsView;
import com.soltevio.vikingapp.R;

public class LoginFragment$$ViewInjector<T extends LoginFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.login, "field 'mLoginButton' and method 'onLoginClicked'");
        target.mLoginButton = view;
        // DebouncingOnClickListener drops repeat clicks delivered in rapid succession, so a double
        // tap does not start two logins.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onLoginClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.view_credentials, "field 'mCredentialsView'");
        target.mCredentialsView = finder.castView(view, R.id.view_credentials, "field 'mCredentialsView'");
        view = finder.findRequiredView(source, android.R.id.progress, "field 'mProgress'");
        target.mProgress = view;
        // The forgot-password view is bound only for its click handler; no field keeps it.
        view = finder.findRequiredView(source, R.id.forgot_password, "method 'onForgotPasswordClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onForgotPasswordClicked();
            }
        });
    }

    @Override public void reset(T target) {
        target.mLoginButton = null;
        target.mCredentialsView = null;
        target.mProgress = null;
    }
}
