/*
 * Binds the six views of the expandable card layout into ExpandableItemView's fields by id. Every
 * lookup is required, so a layout missing any of these ids fails at bind time instead of leaving a
 * null field. Each result except the separator is cast to the field's declared type. reset nulls
 * every field so the view tree is no longer referenced.
 */
package com.soltevio.vikingapp.ui.common.views.redesign;

import android.view.View;

import butterknife.ButterKnife;

import com.soltevio.vikingapp.R;

public class ExpandableItemView$$ViewInjector<T extends ExpandableItemView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_name, "field 'cardName'");
    target.cardName = finder.castView(view, R.id.card_name, "field 'cardName'");
    view = finder.findRequiredView(source, R.id.expand_button, "field 'mExpandButton'");
    target.mExpandButton = finder.castView(view, R.id.expand_button, "field 'mExpandButton'");
    view = finder.findRequiredView(source, R.id.content_view, "field 'mContentViewLayout'");
    target.mContentViewLayout = finder.castView(view, R.id.content_view, "field 'mContentViewLayout'");
    view = finder.findRequiredView(source, R.id.collapsed_view_container, "field 'mSummaryContainerView'");
    target.mSummaryContainerView = finder.castView(view, R.id.collapsed_view_container, "field 'mSummaryContainerView'");
    view = finder.findRequiredView(source, R.id.header, "field 'mHeader'");
    target.mHeader = finder.castView(view, R.id.header, "field 'mHeader'");
    // The separator is kept as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.separator_no_lollipop, "field 'mSeparator'");
    target.mSeparator = view;
  }

  @Override public void reset(T target) {
    target.cardName = null;
    target.mExpandButton = null;
    target.mContentViewLayout = null;
    target.mSummaryContainerView = null;
    target.mHeader = null;
    target.mSeparator = null;
  }
}
