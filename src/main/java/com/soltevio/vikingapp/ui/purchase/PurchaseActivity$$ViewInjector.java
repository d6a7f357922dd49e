/*
 * Binds the view with id view_products into mProducts as a ProductsView, failing if it is absent
 * or cannot be cast; reset clears the field.
 */
package com.soltevio.vikingapp.ui.purchase;

import android.view.View;

import butterknife.ButterKnife;

import com.soltevio.vikingapp.R;
import com.soltevio.vikingapp.ui.purchase.view.ProductsView;

public class PurchaseActivity$$ViewInjector<T extends com.soltevio.vikingapp.ui.purchase.PurchaseActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_products, "field 'mProducts'");
    target.mProducts = (ProductsView) finder.castView(view, R.id.view_products, "field 'mProducts'");
  }

  @Override public void reset(T target) {
    target.mProducts = null;
  }
}
