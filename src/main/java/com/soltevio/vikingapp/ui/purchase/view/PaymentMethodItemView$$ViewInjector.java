/*
 * Binds the six child views of a PaymentMethodItemView to its fields by resource id, and clears
 * those fields again. inject looks up each id in source through the finder, which reports the
 * quoted field description when the view is missing or has the wrong type, and then casts it to
 * the field's type. reset sets the same six fields back to null.
 */
package com.soltevio.vikingapp.ui.purchase.view;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;

import com.soltevio.vikingapp.R;

public class PaymentMethodItemView$$ViewInjector<T extends com.soltevio.vikingapp.ui.purchase.view.PaymentMethodItemView> implements ButterKnife.Injector<T> {
  /**
   * The fields are assigned directly, so they cannot be private. Each field needs both a lookup
   * here and a matching null in reset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card, "field 'mCard'");
    target.mCard = (CardView) finder.castView(view, R.id.card, "field 'mCard'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.subtitle, "field 'mSubtitle'");
    target.mSubtitle = (TextView) finder.castView(view, R.id.subtitle, "field 'mSubtitle'");
    view = finder.findRequiredView(source, R.id.icon_switcher, "field 'mIconSwitcher'");
    target.mIconSwitcher = (ViewSwitcher) finder.castView(view, R.id.icon_switcher, "field 'mIconSwitcher'");
    view = finder.findRequiredView(source, R.id.icon_unselected, "field 'mUnselectedIcon'");
    target.mUnselectedIcon = (ImageView) finder.castView(view, R.id.icon_unselected, "field 'mUnselectedIcon'");
    view = finder.findRequiredView(source, R.id.icon_selected, "field 'mSelectedIcon'");
    target.mSelectedIcon = (ImageView) finder.castView(view, R.id.icon_selected, "field 'mSelectedIcon'");
  }

  /**
   * Clearing the fields drops the target's references to the child views.
   */
  @Override public void reset(T target) {
    target.mCard = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mIconSwitcher = null;
    target.mUnselectedIcon = null;
    target.mSelectedIcon = null;
  }
}
