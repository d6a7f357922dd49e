/*
 * Binds a FaqFragment's toolbar, FAQ list and loading spinner from a view hierarchy, and nulls all
 * three on reset, dropping the references to those views.
 */
package com.soltevio.vikingapp.ui.faq;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.soltevio.api.R;

/**
 * R here is com.soltevio.api.R, so the toolbar id comes from that package. The list and spinner
 * ids use the app's own R.
 */
public class FaqFragment$$ViewInjector<T extends com.soltevio.vikingapp.ui.faq.FaqFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails if the id is missing from source, and its message names the
    // field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, com.soltevio.vikingapp.R.id.listview_topics_helpdesk, "field 'listView'");
    target.listView = finder.castView(view, com.soltevio.vikingapp.R.id.listview_topics_helpdesk, "field 'listView'");
    view = finder.findRequiredView(source, com.soltevio.vikingapp.R.id.loading_spinner, "field 'loading_spinner'");
    // No castView is needed here because loading_spinner is declared as a plain View.
    target.loading_spinner = view;
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.listView = null;
    target.loading_spinner = null;
  }
}
