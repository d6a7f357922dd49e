/*
 * Binds WidgetConfigActivity's views for ButterKnife. inject looks up each required view in the
 * source by id, assigns it to the activity field, and wires the FAB's click to onFabClicked
 * through a debouncing listener. reset nulls the same five fields.
 */
package com.soltevio.vikingapp.widgets;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.soltevio.vikingapp.R;

public class WidgetConfigActivity$$ViewInjector<T extends WidgetConfigActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.theme_switch, "field 'mThemeSwitch'");
    target.mThemeSwitch = finder.castView(view, R.id.theme_switch, "field 'mThemeSwitch'");
    view = finder.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFabClicked'");
    target.mFab = finder.castView(view, R.id.fab, "field 'mFab'");
    // The listener is attached to the FAB view just found, before view is reassigned below.
    // Debouncing ignores further clicks until the current one has been handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onFabClicked();
        }
      });
    // Uses the platform progress id and keeps it as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, android.R.id.progress, "field 'mProgress'");
    target.mProgress = view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.wrapper_msisdn_selection, "field 'mWrapperMsisdn'");
    target.mWrapperMsisdn = view;
  }

  @Override public void reset(T target) {
    target.mThemeSwitch = null;
    target.mFab = null;
    target.mProgress = null;
    target.mRecyclerView = null;
    target.mWrapperMsisdn = null;
  }
}
