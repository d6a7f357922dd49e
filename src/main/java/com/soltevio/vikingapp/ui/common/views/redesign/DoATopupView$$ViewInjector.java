/*
 * Binds DoATopupView's top-up button. It finds the required view by id and wires a debouncing
 * click listener that calls onTopupButtonclicked on the target. reset has nothing to clear, since
 * no field holds a view.
 */
package com.soltevio.vikingapp.ui.common.views.redesign;

import android.view.View;

import butterknife.ButterKnife;

import com.soltevio.vikingapp.R;

public class DoATopupView$$ViewInjector<T extends DoATopupView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topup_button_in_bundles, "method 'onTopupButtonclicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTopupButtonclicked();
        }
      });
  }

  @Override public void reset(T target) {
  }
}
