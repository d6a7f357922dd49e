/*
 * Fills SelectMsisdnFragment's injected fields. The BaseFragment injector runs first. Then the
 * user manager, MSISDN manager, error manager and event bus are taken from their providers and
 * assigned directly to the fragment's package-visible fields. The static create factory forwards
 * its five arguments unchanged to the constructor.
 */
package com.soltevio.vikingapp.ui.login;

import com.squareup.otto.Bus;
import com.soltevio.api.manager.MsisdnManager;
import com.soltevio.api.user.UserManager;
import com.soltevio.utils.ErrorManager;
import com.soltevio.vikingapp.ui.common.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMsisdnFragment_MembersInjector implements MembersInjector<SelectMsisdnFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<UserManager> mUserManagerProvider;
  private final Provider<MsisdnManager> mMsisdnManagerProvider;
  private final Provider<ErrorManager> mErrorManagerProvider;
  private final Provider<Bus> mBusProvider;

  public SelectMsisdnFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<UserManager> mUserManagerProvider,
      Provider<MsisdnManager> mMsisdnManagerProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<Bus> mBusProvider) {  
    // These asserts only run with assertions enabled. Without them, a null provider is kept and
    // only fails later, when injectMembers calls get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;  
    assert mMsisdnManagerProvider != null;
    this.mMsisdnManagerProvider = mMsisdnManagerProvider;  
    assert mErrorManagerProvider != null;
    this.mErrorManagerProvider = mErrorManagerProvider;  
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(SelectMsisdnFragment instance) {
    // A null fragment is rejected before the superclass injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set first, then this class's four fields in declaration order.
    supertypeInjector.injectMembers(instance);
    instance.mUserManager = mUserManagerProvider.get();
    instance.mMsisdnManager = mMsisdnManagerProvider.get();
    instance.mErrorManager = mErrorManagerProvider.get();
    // The bus set here is the one onFabClicked posts its MsisdnSelectedEvent to.
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<SelectMsisdnFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<UserManager> mUserManagerProvider,
      Provider<MsisdnManager> mMsisdnManagerProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<Bus> mBusProvider) {  
    return new SelectMsisdnFragment_MembersInjector(
        supertypeInjector, mUserManagerProvider, mMsisdnManagerProvider, mErrorManagerProvider, mBusProvider);
  }
}
