/*
 * Binds the password dialog's input: finds the view with id password in the source, casts it into
 * target.mPassword, and fails if that view is absent; reset clears the field again.
 */
package com.soltevio.vikingapp.ui.password;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.soltevio.vikingapp.R;

public class PasswordConfirmationDialog$$ViewInjector<T extends com.soltevio.vikingapp.ui.password.PasswordConfirmationDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.password, "field 'mPassword'");
    target.mPassword = finder.castView(view, R.id.password, "field 'mPassword'");
  }

  @Override public void reset(T target) {
    target.mPassword = null;
  }
}
