/*
 * Binds ProductView's four child views, its buy button and its empty placeholder by id, and wires
 * the buy button's clicks to onBuyClicked. Each required lookup reports the quoted description
 * when an id is missing. The placeholder is kept as a plain View, so it needs no cast. reset nulls
 * all six fields but leaves the click listener on the button.
 */
package com.soltevio.vikingapp.ui.purchase.view;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.soltevio.vikingapp.R;

public class ProductView$$ViewInjector<T extends com.soltevio.vikingapp.ui.purchase.view.ProductView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_filter, "field 'mFilterView'");
    target.mFilterView = (FilterView) finder.castView(view, R.id.view_filter, "field 'mFilterView'");
    view = finder.findRequiredView(source, R.id.view_section_selector, "field 'mSectionSelectorView'");
    target.mSectionSelectorView = (SectionSelectorView) finder.castView(view, R.id.view_section_selector, "field 'mSectionSelectorView'");
    view = finder.findRequiredView(source, R.id.view_sections, "field 'mSectionsView'");
    target.mSectionsView = (SectionsView) finder.castView(view, R.id.view_sections, "field 'mSectionsView'");
    view = finder.findRequiredView(source, R.id.view_payment_methods, "field 'mPaymentMethodsView'");
    target.mPaymentMethodsView = (PaymentMethodsView) finder.castView(view, R.id.view_payment_methods, "field 'mPaymentMethodsView'");
    view = finder.findRequiredView(source, R.id.buy, "field 'mBuyButton' and method 'onBuyClicked'");
    target.mBuyButton = (Button) finder.castView(view, R.id.buy, "field 'mBuyButton'");
    // The listener goes on the found view, which is the same object stored as mBuyButton. The
    // debouncing listener drops clicks that arrive before it re-enables itself.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBuyClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.mEmpty = view;
  }

  @Override public void reset(T target) {
    target.mFilterView = null;
    target.mSectionSelectorView = null;
    target.mSectionsView = null;
    target.mPaymentMethodsView = null;
    target.mBuyButton = null;
    target.mEmpty = null;
  }
}
