/*
 * Binds FilterView's four views from the inflated layout and wires both the root and the change
 * button to onFilterClicked. Debouncing listeners drop a second click that arrives while the first
 * is still being handled.
 */
package com.soltevio.vikingapp.ui.purchase.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.soltevio.vikingapp.R;

public class FilterView$$ViewInjector<T extends FilterView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.root, "field 'mRoot' and method 'onFilterClicked'");
    target.mRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view) {
        target.onFilterClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.subtitle, "field 'mSubtitle'");
    target.mSubtitle = finder.castView(view, R.id.subtitle, "field 'mSubtitle'");
    view = finder.findRequiredView(source, R.id.change, "field 'mChange' and method 'onFilterClicked'");
    target.mChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View view) {
        target.onFilterClicked();
      }
    });
  }

  /**
   * Clears every bound reference so the target stops holding views after unbinding.
   */
  @Override public void reset(T target) {
    target.mRoot = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mChange = null;
  }
}
