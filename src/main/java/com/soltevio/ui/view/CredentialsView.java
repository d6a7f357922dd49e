/*
 * A sign-in form with a user name field and a PasswordView. A single text watcher on both fields
 * tells the listener of each change with the current user name and password, and isCompleted tells
 * whether both are filled. The password view's show-or-hide button can be passed through to a
 * second listener.
 */
package com.soltevio.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.soltevio.ui.R;

/**
 * The sign-in form's user name and password; it tells a listener of each change and whether both
 * are filled in.
 */
public class CredentialsView extends LinearLayout {

    /**
     * Called after every edit of either field, with the trimmed user name and the password as
     * typed.
     */
    public interface CredentialsChangedListener {
        void onCredentialsChanged(String username, String password);
    }

    public interface PasswordVisibilityListener {
        void onPasswordVisibilityChanged();
    }

    private final EditText mUsername;
    private final PasswordView mPassword;
    private CredentialsChangedListener mCredentialsChangedListener;

    public CredentialsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_credentials, this);
        mUsername = (EditText) findViewById(R.id.username);
        mPassword = (PasswordView) findViewById(R.id.password_view);
        // One watcher serves both fields, so the listener gets both values whichever field
        // changed.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before a listener is set are not reported.
                if (mCredentialsChangedListener != null) {
                    mCredentialsChangedListener.onCredentialsChanged(getUsername(), getPassword());
                }
            }
        };
        mUsername.addTextChangedListener(watcher);
        mPassword.addTextChangedListener(watcher);
    }

    public void setCredentialsChangedListener(CredentialsChangedListener listener) {
        mCredentialsChangedListener = listener;
    }

    /**
     * Replaces any earlier toggle listener on the password view; the given listener is called
     * after the password view has switched its input type.
     */
    public void setPasswordVisibilityListener(final PasswordVisibilityListener listener) {
        mPassword.setOnVisibilityToggledListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPasswordVisibilityChanged();
            }
        });
    }

    public boolean isCompleted() {
        // The user name is trimmed and the password is not, so a user name of only spaces counts
        // as empty while a password of only spaces counts as filled.
        return !TextUtils.isEmpty(getUsername()) && !TextUtils.isEmpty(getPassword());
    }

    public String getUsername() {
        return mUsername.getText().toString().trim();
    }

    public String getPassword() {
        return mPassword.getPassword();
    }

}
