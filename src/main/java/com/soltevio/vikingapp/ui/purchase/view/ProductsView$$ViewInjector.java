/*
 * Binds the three child views that ProductsView needs once its layout is inflated. inject finds
 * each view by resource id in the source through the Finder, casts it and stores it in the
 * target's field, and reset sets those fields back to null.
 */
package com.soltevio.vikingapp.ui.purchase.view;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.soltevio.vikingapp.R;

public class ProductsView$$ViewInjector<T extends ProductsView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted field description when the id is missing from the
    // inflated layout, and castView does the same if the view has another type.
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = (TabLayout) finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.product, "field 'mProductView'");
    target.mProductView = (ProductView) finder.castView(view, R.id.product, "field 'mProductView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
  }

  @Override public void reset(T target) {
    target.mTabs = null;
    target.mProductView = null;
    target.mSwipeRefresh = null;
  }
}
