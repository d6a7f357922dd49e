/*
 * Supplies PaymentMethodItemView's Picasso field from a provider, running the FrameLayout injector
 * first so the parent members are set before the view's own. The constructor asserts both
 * arguments are non-null, which is checked only when assertions are enabled. injectMembers throws
 * NullPointerException for a null view, and create is a plain factory for the constructor.
 */
package com.soltevio.vikingapp.ui.purchase.view;

import android.widget.FrameLayout;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodItemView_MembersInjector implements MembersInjector<PaymentMethodItemView> {
  private final MembersInjector<FrameLayout> supertypeInjector;
  private final Provider<Picasso> mPicassoProvider;

  public PaymentMethodItemView_MembersInjector(MembersInjector<FrameLayout> supertypeInjector, Provider<Picasso> mPicassoProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
  }

  @Override
  public void injectMembers(PaymentMethodItemView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPicasso = mPicassoProvider.get();
  }

  public static MembersInjector<PaymentMethodItemView> create(MembersInjector<FrameLayout> supertypeInjector, Provider<Picasso> mPicassoProvider) {  
      return new PaymentMethodItemView_MembersInjector(supertypeInjector, mPicassoProvider);
  }
}
