/*
 * Binds the six views of UsagePartTypeView by id through ButterKnife's finder: icon, title,
 * subtitle, value, maximum value and the selection bar. A missing id fails with the quoted field
 * name. reset nulls all six fields so the row no longer holds its views.
 */
package com.soltevio.vikingapp.ui.common.views.redesign;

import android.view.View;

import butterknife.ButterKnife;

import com.soltevio.vikingapp.R;

public class UsagePartTypeView$$ViewInjector<T extends com.soltevio.vikingapp.ui.common.views.redesign.UsagePartTypeView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.subtitle, "field 'mSubtitle'");
    target.mSubtitle = finder.castView(view, R.id.subtitle, "field 'mSubtitle'");
    view = finder.findRequiredView(source, R.id.value, "field 'mValue'");
    target.mValue = finder.castView(view, R.id.value, "field 'mValue'");
    view = finder.findRequiredView(source, R.id.max_value, "field 'mMaxValue'");
    target.mMaxValue = finder.castView(view, R.id.max_value, "field 'mMaxValue'");
    view = finder.findRequiredView(source, R.id.selected_view, "field 'mSelectedView'");
    // The selection bar field is a plain View, so the found view is assigned without castView.
    target.mSelectedView = view;
  }

  @Override public void reset(T target) {
    target.mIcon = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mValue = null;
    target.mMaxValue = null;
    target.mSelectedView = null;
  }
}
