/*
 * Binds the six children of a SectionItemView after inflation: the card, the title and subtitle
 * text, and a ViewSwitcher that holds separate unselected and selected icon images. Each view is
 * found by id in the source, cast to its field's type and assigned, and reset sets every field
 * back to null.
 */
package com.soltevio.vikingapp.ui.purchase.view;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;

import com.soltevio.vikingapp.R;

public class SectionItemView$$ViewInjector<T extends SectionItemView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card, "field 'mCard'");
    target.mCard = (CardView) finder.castView(view, R.id.card, "field 'mCard'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.subtitle, "field 'mSubtitle'");
    target.mSubtitle = (TextView) finder.castView(view, R.id.subtitle, "field 'mSubtitle'");
    // The switcher and both icons are bound separately so SectionItemView can tint and load each
    // image on its own and still flip between them with showNext.
    view = finder.findRequiredView(source, R.id.icon_switcher, "field 'mIconSwitcher'");
    target.mIconSwitcher = (ViewSwitcher) finder.castView(view, R.id.icon_switcher, "field 'mIconSwitcher'");
    view = finder.findRequiredView(source, R.id.icon_unselected, "field 'mIconUnselected'");
    target.mIconUnselected = (ImageView) finder.castView(view, R.id.icon_unselected, "field 'mIconUnselected'");
    view = finder.findRequiredView(source, R.id.icon_selected, "field 'mIconSelected'");
    target.mIconSelected = (ImageView) finder.castView(view, R.id.icon_selected, "field 'mIconSelected'");
  }

  @Override public void reset(T target) {
    target.mCard = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mIconSwitcher = null;
    target.mIconUnselected = null;
    target.mIconSelected = null;
  }
}
