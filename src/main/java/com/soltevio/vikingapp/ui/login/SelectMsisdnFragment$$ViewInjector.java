/*
 * Binds SelectMsisdnFragment's views by id through Butter Knife. inject looks up the recycler
 * view, the floating action button and the progress view in the given source, stores them on the
 * target and routes button clicks to onFabClicked. reset nulls all three fields so the fragment
 * keeps no view references after unbinding.
 */
package com.soltevio.vikingapp.ui.login;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.soltevio.vikingapp.R;

public class SelectMsisdnFragment$$ViewInjector<T extends com.soltevio.vikingapp.ui.login.SelectMsisdnFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    // findRequiredView fails when the id is missing, and the description string names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFabClicked'");
    target.mFab = finder.castView(view, R.id.fab, "field 'mFab'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so onFabClicked is not run twice for a double tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onFabClicked();
        }
      });
    view = finder.findRequiredView(source, android.R.id.progress, "field 'mProgress'");
    // The progress view is kept as a plain View, so no cast is needed.
    target.mProgress = view;
  }

  @Override
  public void reset(T target) {
    target.mRecyclerView = null;
    target.mFab = null;
    target.mProgress = null;
  }
}
