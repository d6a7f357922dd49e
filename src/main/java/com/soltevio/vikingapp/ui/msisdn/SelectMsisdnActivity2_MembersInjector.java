/*
 * Fills the injected fields of a SelectMsisdnActivity2 for the dependency injection framework. The
 * constructor stores the injector for the AppActivity base type and four providers. injectMembers
 * runs the base injector first, then sets the user manager, number manager, error manager and
 * event bus fields from one get() call each. create is a static factory that takes the same
 * arguments as the constructor.
 */
package com.soltevio.vikingapp.ui.msisdn;

import com.squareup.otto.Bus;
import com.soltevio.api.manager.MsisdnManager;
import com.soltevio.api.user.UserManager;
import com.soltevio.utils.ErrorManager;
import com.soltevio.vikingapp.ui.common.AppActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMsisdnActivity2_MembersInjector
    implements MembersInjector<SelectMsisdnActivity2> {
  /**
   * Injects AppActivity's own fields; it runs before any of this class's fields are set.
   */
  private final MembersInjector<AppActivity> supertypeInjector;
  private final Provider<UserManager> mUserManagerProvider;
  private final Provider<MsisdnManager> mMsisdnManagerProvider;
  private final Provider<ErrorManager> mErrorManagerProvider;
  private final Provider<Bus> mBusProvider;

  public SelectMsisdnActivity2_MembersInjector(
      MembersInjector<AppActivity> supertypeInjector,
      Provider<UserManager> mUserManagerProvider,
      Provider<MsisdnManager> mMsisdnManagerProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<Bus> mBusProvider) {
    // Checked only when Java assertions are enabled; without them a null provider is stored and
    // throws a NullPointerException when injectMembers calls its get().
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
  public void injectMembers(SelectMsisdnActivity2 instance) {
    // A null target is rejected before any injector or provider is called, so nothing is created
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running the base injector first means the activity's fields are filled in the order base
    // class, then subclass, matching how the fragment injector works.
    supertypeInjector.injectMembers(instance);
    // Each call to injectMembers asks every provider again, and the bindings behind them decide
    // whether the objects are fresh or shared.
    instance.mUserManager = mUserManagerProvider.get();
    instance.mMsisdnManager = mMsisdnManagerProvider.get();
    instance.mErrorManager = mErrorManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<SelectMsisdnActivity2> create(
      MembersInjector<AppActivity> supertypeInjector,
      Provider<UserManager> mUserManagerProvider,
      Provider<MsisdnManager> mMsisdnManagerProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<Bus> mBusProvider) {
    return new SelectMsisdnActivity2_MembersInjector(
        supertypeInjector,
        mUserManagerProvider,
        mMsisdnManagerProvider,
        mErrorManagerProvider,
        mBusProvider);
  }
}
