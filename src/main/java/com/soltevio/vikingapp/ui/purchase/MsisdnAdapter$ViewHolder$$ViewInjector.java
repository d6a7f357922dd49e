/*
 * Binds a list row's two text views, android.R.id.text1 and text2, into the holder's title and
 * subtitle; the lookup fails if either is missing, and reset clears both references.
 */
package com.soltevio.vikingapp.ui.purchase;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MsisdnAdapter$ViewHolder$$ViewInjector<T extends com.soltevio.vikingapp.ui.purchase.MsisdnAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, android.R.id.text1, "field 'title'");
    target.title = finder.castView(view, android.R.id.text1, "field 'title'");
    view = finder.findRequiredView(source, android.R.id.text2, "field 'subtitle'");
    target.subtitle = finder.castView(view, android.R.id.text2, "field 'subtitle'");
  }

  @Override public void reset(T target) {
    target.title = null;
    target.subtitle = null;
  }
}
