/*
 * Binds a MsisdnAdapter2 row: inject finds the platform's text1 and text2 views in the source and
 * assigns them to title and subtitle, and reset clears both fields.
 */
package com.soltevio.vikingapp.ui.msisdn;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MsisdnAdapter2$ViewHolder$$ViewInjector<T extends MsisdnAdapter2.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted field if the row layout has no view with this id.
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
