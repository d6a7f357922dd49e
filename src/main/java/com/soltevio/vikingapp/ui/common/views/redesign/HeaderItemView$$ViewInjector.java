/*
 * Binds HeaderItemView's value and description text views by id. Both lookups are required and
 * cast to TextView, and reset nulls both fields.
 */
package com.soltevio.vikingapp.ui.common.views.redesign;

import android.view.View;

import butterknife.ButterKnife;

import com.soltevio.vikingapp.R;

public class HeaderItemView$$ViewInjector<T extends HeaderItemView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.value_header, "field 'mValue'");
    target.mValue = finder.castView(view, R.id.value_header, "field 'mValue'");
    // The resource id is spelled desription_header, so this lookup must use that exact spelling.
    view = finder.findRequiredView(source, R.id.desription_header, "field 'mDescription'");
    target.mDescription = finder.castView(view, R.id.desription_header, "field 'mDescription'");
  }

  @Override public void reset(T target) {
    target.mValue = null;
    target.mDescription = null;
  }
}
