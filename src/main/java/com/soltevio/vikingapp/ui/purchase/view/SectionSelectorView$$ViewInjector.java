/*
 * Binds SectionSelectorView's title and sections grid and casts each to its field's type; the
 * title is found under the platform id android.R.id.title, not an app id. reset clears both
 * fields.
 */
package com.soltevio.vikingapp.ui.purchase.view;

import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltevio.vikingapp.R;

public class SectionSelectorView$$ViewInjector<T extends SectionSelectorView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, android.R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, android.R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.sections_grid, "field 'mSectionsGrid'");
    target.mSectionsGrid = (GridLayout) finder.castView(view, R.id.sections_grid, "field 'mSectionsGrid'");
  }

  @Override public void reset(T target) {
    target.mTitle = null;
    target.mSectionsGrid = null;
  }
}
