/*
 * Fills PaymentMethodsView's Picasso field from a provider after the LinearLayout injector has
 * handled the parent members. Both constructor arguments are asserted non-null, which only runs
 * with assertions enabled. injectMembers rejects a null view with NullPointerException. Each call
 * asks the provider again, so whether views share one Picasso depends on that provider.
 */
package com.soltevio.vikingapp.ui.purchase.view;

import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodsView_MembersInjector implements MembersInjector<PaymentMethodsView> {
  private final MembersInjector<LinearLayout> supertypeInjector;
  private final Provider<Picasso> mPicassoProvider;

  public PaymentMethodsView_MembersInjector(MembersInjector<LinearLayout> supertypeInjector, Provider<Picasso> mPicassoProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
  }

  @Override
  public void injectMembers(PaymentMethodsView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPicasso = mPicassoProvider.get();
  }

  public static MembersInjector<PaymentMethodsView> create(MembersInjector<LinearLayout> supertypeInjector, Provider<Picasso> mPicassoProvider) {  
      return new PaymentMethodsView_MembersInjector(supertypeInjector, mPicassoProvider);
  }
}
