/*
 * A password field with a button that switches between hidden and shown text. The click flips
 * mVisible, sets the matching input type, keeps the cursor at the end, and then calls the optional
 * toggle listener. The text and the text watchers are passed through to the inner EditText.
 */
package com.soltevio.ui.view;

import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.soltevio.ui.R;
import com.soltevio.ui.UiInjector;

/**
 * A password field with a button that shows or hides what is typed.
 */
public class PasswordView extends LinearLayout {

    private final EditText mPassword;
    /**
     * Starts false, so the first click shows the password.
     */
    private boolean mVisible;
    private OnClickListener mOnVisibilityToggled;

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((UiInjector) context.getApplicationContext()).getUiGraph().inject(this);
        inflate(context, R.layout.view_password, this);
        mPassword = (EditText) findViewById(R.id.password);
        findViewById(R.id.toggle_visibility).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mVisible = !mVisible;
                // The class flag TYPE_CLASS_TEXT is always kept and only the password variation
                // changes.
                mPassword.setInputType(InputType.TYPE_CLASS_TEXT | (mVisible
                        ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
                // Moves the cursor to the end of the text after the input type changes.
                mPassword.setSelection(mPassword.getText().length());
                if (mOnVisibilityToggled != null) {
                    // The listener gets the toggle button as its view, and only after the input
                    // type has changed.
                    mOnVisibilityToggled.onClick(v);
                }
            }
        });
    }

    public String getPassword() {
        return mPassword.getText().toString();
    }

    public void addTextChangedListener(TextWatcher watcher) {
        mPassword.addTextChangedListener(watcher);
    }

    public void setOnVisibilityToggledListener(OnClickListener listener) {
        mOnVisibilityToggled = listener;
    }
}
