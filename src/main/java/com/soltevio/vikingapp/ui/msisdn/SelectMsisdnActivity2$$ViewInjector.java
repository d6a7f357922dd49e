/*
 * Binds SelectMsisdnActivity2's views: inject looks up the recycler view, the floating action
 * button and the progress view by id, casts the first two to their field types, and sets a click
 * listener on the button that calls onFabClicked; reset sets all three fields to null.
 */
package com.soltevio.vikingapp.ui.msisdn;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.soltevio.vikingapp.R;

public class SelectMsisdnActivity2$$ViewInjector<T extends SelectMsisdnActivity2> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFabClicked'");
    target.mFab = finder.castView(view, R.id.fab, "field 'mFab'");
    // The debouncing listener drops clicks that repeat in quick succession, so a rapid double tap
    // calls onFabClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onFabClicked();
        }
      });
    // mProgress is a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, android.R.id.progress, "field 'mProgress'");
    target.mProgress = view;
  }

  @Override public void reset(T target) {
    target.mRecyclerView = null;
    target.mFab = null;
    target.mProgress = null;
  }
}
