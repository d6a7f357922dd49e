/*
 * Binds ItemView's six views by id and casts each one to its field type. No listeners are attached
 * here; ItemView sets its own card click handler.
 */
package com.soltevio.vikingapp.ui.purchase.view;

import android.view.View;

import butterknife.ButterKnife;

import com.soltevio.vikingapp.R;

public class ItemView$$ViewInjector<T extends ItemView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the inflated layout; castView throws with
    // the quoted field name if the view has the wrong type.
    view = finder.findRequiredView(source, R.id.card, "field 'mCard'");
    target.mCard = finder.castView(view, R.id.card, "field 'mCard'");
    view = finder.findRequiredView(source, R.id.amount, "field 'mAmount'");
    target.mAmount = finder.castView(view, R.id.amount, "field 'mAmount'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.subtitle, "field 'mSubtitle'");
    target.mSubtitle = finder.castView(view, R.id.subtitle, "field 'mSubtitle'");
    view = finder.findRequiredView(source, R.id.icon_switcher, "field 'mIconSwitcher'");
    target.mIconSwitcher = finder.castView(view, R.id.icon_switcher, "field 'mIconSwitcher'");
    view = finder.findRequiredView(source, R.id.type_switcher, "field 'mTypeSwitcher'");
    target.mTypeSwitcher = finder.castView(view, R.id.type_switcher, "field 'mTypeSwitcher'");
  }

  /**
   * Drops all view references so an unbound target no longer keeps the layout alive.
   */
  @Override public void reset(T target) {
    target.mCard = null;
    target.mAmount = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mIconSwitcher = null;
    target.mTypeSwitcher = null;
  }
}
