/*
 * Binds SummaryView's icon and value fields to the views with ids image and value through
 * ButterKnife's finder. reset nulls both fields again.
 */
package com.soltevio.vikingapp.ui.common.views.redesign;

import android.view.View;

import butterknife.ButterKnife;

import com.soltevio.vikingapp.R;

public class SummaryView$$ViewInjector<T extends com.soltevio.vikingapp.ui.common.views.redesign.SummaryView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent from the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.value, "field 'mText'");
    target.mText = finder.castView(view, R.id.value, "field 'mText'");
  }

  @Override public void reset(T target) {
    target.mImage = null;
    target.mText = null;
  }
}
