/*
 * Fills ProductsView's injected fields. injectMembers first lets the FrameLayout supertype
 * injector run, then asks each provider for a PurchaseManager and an ErrorManager and assigns
 * them, so every injection queries the providers anew. create is a static factory with the same
 * three arguments as the constructor.
 */
package com.soltevio.vikingapp.ui.purchase.view;

import android.widget.FrameLayout;

import com.soltevio.api.manager.PurchaseManager;
import com.soltevio.utils.ErrorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsView_MembersInjector implements MembersInjector<ProductsView> {
  private final MembersInjector<FrameLayout> supertypeInjector;
  private final Provider<PurchaseManager> mPurchaseManagerProvider;
  private final Provider<ErrorManager> mErrorManagerProvider;

  public ProductsView_MembersInjector(MembersInjector<FrameLayout> supertypeInjector,
      Provider<PurchaseManager> mPurchaseManagerProvider,
      Provider<ErrorManager> mErrorManagerProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and only fails when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPurchaseManagerProvider != null;
    this.mPurchaseManagerProvider = mPurchaseManagerProvider;
    assert mErrorManagerProvider != null;
    this.mErrorManagerProvider = mErrorManagerProvider;
  }

  @Override
  public void injectMembers(ProductsView instance) {
    // A null target is rejected with an explicit NullPointerException before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPurchaseManager = mPurchaseManagerProvider.get();
    instance.mErrorManager = mErrorManagerProvider.get();
  }

  public static MembersInjector<ProductsView> create(
      MembersInjector<FrameLayout> supertypeInjector,
      Provider<PurchaseManager> mPurchaseManagerProvider,
      Provider<ErrorManager> mErrorManagerProvider) {
    return new ProductsView_MembersInjector(supertypeInjector, mPurchaseManagerProvider, mErrorManagerProvider);
  }
}
