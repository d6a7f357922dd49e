/*
 * Binds HeaderView's credit item, points item and separator by id. It attaches debouncing click
 * listeners to both items, which forward to onCreditHeaderClicked and onVptHeaderClicked. Every
 * lookup is required, so a layout missing an id fails at bind time. reset nulls the three fields
 * but leaves the click listeners on the views.
 */
package com.soltevio.vikingapp.ui.common.views.redesign;

import android.view.View;

import butterknife.ButterKnife;

import com.soltevio.vikingapp.R;

public class HeaderView$$ViewInjector<T extends HeaderView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.credit_header_view, "field 'mCreditItem' and method 'onCreditHeaderClicked'");
    target.mCreditItem = finder.castView(view, R.id.credit_header_view, "field 'mCreditItem'");
    // Debounced, so repeated taps in quick succession are ignored rather than each posting an
    // event.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCreditHeaderClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.vp_header_view, "field 'mVpItem' and method 'onVptHeaderClicked'");
    target.mVpItem = finder.castView(view, R.id.vp_header_view, "field 'mVpItem'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onVptHeaderClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.view_separator, "field 'separatorView'");
    target.separatorView = view;
  }

  @Override public void reset(T target) {
    target.mCreditItem = null;
    target.mVpItem = null;
    target.separatorView = null;
  }
}
