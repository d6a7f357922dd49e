/*
 * Sets ProductView's MsisdnManager and then its Bus from their providers, after the ScrollView
 * injector has handled the parent members. The constructor asserts all three arguments are
 * non-null, which only runs with assertions enabled. injectMembers throws NullPointerException for
 * a null view. Each call asks both providers again, so whether views share one manager or bus
 * depends on how those providers are scoped. create is a static factory for the constructor.
 */
package com.soltevio.vikingapp.ui.purchase.view;

import android.widget.ScrollView;

import com.squareup.otto.Bus;
import com.soltevio.api.manager.MsisdnManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductView_MembersInjector implements MembersInjector<ProductView> {
  private final MembersInjector<ScrollView> supertypeInjector;
  private final Provider<MsisdnManager> mMsisdnManagerProvider;
  private final Provider<Bus> mBusProvider;

  public ProductView_MembersInjector(MembersInjector<ScrollView> supertypeInjector, Provider<MsisdnManager> mMsisdnManagerProvider, Provider<Bus> mBusProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMsisdnManagerProvider != null;
    this.mMsisdnManagerProvider = mMsisdnManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(ProductView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mMsisdnManager = mMsisdnManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<ProductView> create(MembersInjector<ScrollView> supertypeInjector, Provider<MsisdnManager> mMsisdnManagerProvider, Provider<Bus> mBusProvider) {  
      return new ProductView_MembersInjector(supertypeInjector, mMsisdnManagerProvider, mBusProvider);
  }
}
