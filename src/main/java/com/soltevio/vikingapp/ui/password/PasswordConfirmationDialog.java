/*
 * Shows a modal password prompt and posts the text entered as a PasswordEnteredEvent on the
 * injected Otto bus, which is how PurchaseActivity receives it. onCreateDialog must run before
 * anything else: it injects dependencies, binds mPassword and looks up mPositiveButton, and both
 * the text watcher and updateButtons read those fields afterwards. Each edit of the field
 * re-evaluates whether confirm is enabled, so the button tracks the text as it changes.
 */
package com.soltevio.vikingapp.ui.password;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Bus;
import com.soltevio.utils.tracking.TrackingManager;
import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.VikingApplication;

import javax.inject.Inject;

public class PasswordConfirmationDialog extends DialogFragment {
    /**
     * Carries the text exactly as typed; trimming happens only in the enable check, so a posted
     * password keeps any surrounding spaces.
     */
    public static class PasswordEnteredEvent {
        public final String password;

        public PasswordEnteredEvent(String password) {
            this.password = password;
        }
    }

    public static DialogFragment newInstance() {
        DialogFragment dialog = new PasswordConfirmationDialog();

        return dialog;
    }

    @Inject Bus mBus;
    @Inject TrackingManager mTrackingManager;

    @InjectView(R.id.password) EditText mPassword;

    View mPositiveButton;

    /**
     * Only afterTextChanged acts, re-evaluating the button after every edit, deletions included.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence authString, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence authString, int i, int i2, int i3) {
        }

        @Override
        public void afterTextChanged(Editable authString) {
            updateButtons();
        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        VikingApplication.get(getActivity()).component().inject(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.topup_auth_label_password);

        final View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_password, null);
        ButterKnife.inject(this, view);
        mPassword.addTextChangedListener(mTextWatcher);

        builder.setView(view);

        // A null listener still makes the button exist; the real handler is attached below after
        // show, because getButton yields the buttons only once the dialog has been shown.
        builder.setPositiveButton(R.string.button_confim, null);
        builder.setNegativeButton(android.R.string.cancel, null);

        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        mPositiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        mPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) alertDialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard before dismissing so it does not linger over the activity.
                imm.hideSoftInputFromWindow(mPositiveButton.getWindowToken(), 0);
                mBus.post(new PasswordEnteredEvent(mPassword.getText().toString()));
                alertDialog.dismiss();
            }
        });

        // Sets the initial state: the field starts empty, so confirm starts disabled.
        updateButtons();

        return alertDialog;
    }

    private void updateButtons() {
        // Enabled only when the text has a non-blank character, e.g. "  " disables it and " a"
        // enables it.
        mPositiveButton.setEnabled(!TextUtils.isEmpty(mPassword.getText().toString().trim()));
    }
}
