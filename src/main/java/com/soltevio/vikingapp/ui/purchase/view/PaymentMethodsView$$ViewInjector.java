/*
 * Binds a PaymentMethodsView's title and payment methods grid to its fields, and reset clears both
 * again. The title is looked up under the platform id android.R.id.title rather than an app id.
 */
package com.soltevio.vikingapp.ui.purchase.view;

import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltevio.vikingapp.R;

public class PaymentMethodsView$$ViewInjector<T extends com.soltevio.vikingapp.ui.purchase.view.PaymentMethodsView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The inflated layout must give its title view that platform id, or this required lookup
    // fails.
    view = finder.findRequiredView(source, android.R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, android.R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.payment_methods_grid, "field 'mPaymentMethodsGrid'");
    target.mPaymentMethodsGrid = (GridLayout) finder.castView(view, R.id.payment_methods_grid, "field 'mPaymentMethodsGrid'");
  }

  @Override public void reset(T target) {
    target.mTitle = null;
    target.mPaymentMethodsGrid = null;
  }
}
