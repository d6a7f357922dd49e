/*
 * Binds BundlesContentView's two container fields to their views by id, and reset sets them back
 * to null. findRequiredView rejects a missing view and castView a view of the wrong type, each
 * quoting the field description in its error. inject must follow inflation of a layout that holds
 * both ids.
 */
package com.soltevio.vikingapp.ui.common.views.redesign;

import android.view.View;

import butterknife.ButterKnife;

import com.soltevio.vikingapp.R;

public class BundlesContentView$$ViewInjector<T extends BundlesContentView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.usage_type_container, "field 'mUsageTypeContainerView'");
    target.mUsageTypeContainerView = finder.castView(view, R.id.usage_type_container, "field 'mUsageTypeContainerView'");
    view = finder.findRequiredView(source, R.id.usage_parts_type_container, "field 'mUsagePartsTypeContainerView'");
    target.mUsagePartsTypeContainerView = finder.castView(view, R.id.usage_parts_type_container, "field 'mUsagePartsTypeContainerView'");
  }

  @Override public void reset(T target) {
    target.mUsageTypeContainerView = null;
    target.mUsagePartsTypeContainerView = null;
  }
}
