/*
 * Fills the injectable fields of a LoginFragment from Dagger providers. The BaseFragment injector
 * runs first so the inherited fields are set. Then a user manager, an MSISDN manager, a tracking
 * manager and an error manager are pulled from their providers and written straight into the
 * fragment's package-visible fields. The static create factory builds the same injector from the
 * same five arguments.
 */
package com.soltevio.vikingapp.ui.login;

import com.soltevio.api.manager.MsisdnManager;
import com.soltevio.api.user.UserManager;
import com.soltevio.utils.ErrorManager;
import com.soltevio.utils.tracking.TrackingManager;
import com.soltevio.vikingapp.ui.common.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<UserManager> mUserManagerProvider;
  private final Provider<MsisdnManager> mMsisdnManagerProvider;
  private final Provider<TrackingManager> mTrackingManagerProvider;
  private final Provider<ErrorManager> mErrorManagerProvider;

  public LoginFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<UserManager> mUserManagerProvider,
      Provider<MsisdnManager> mMsisdnManagerProvider,
      Provider<TrackingManager> mTrackingManagerProvider,
      Provider<ErrorManager> mErrorManagerProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored
    // silently and only fails, with a NullPointerException, when injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;  
    assert mMsisdnManagerProvider != null;
    this.mMsisdnManagerProvider = mMsisdnManagerProvider;  
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;  
    assert mErrorManagerProvider != null;
    this.mErrorManagerProvider = mErrorManagerProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A null fragment is rejected before any provider is touched, so nothing is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injector runs before this class's own fields are assigned, so BaseFragment's
    // fields are already filled when the subclass fields are set.
    supertypeInjector.injectMembers(instance);
    // Each get call happens once per injection; whether it hands back a shared or a fresh object
    // depends on how the provider is bound.
    instance.mUserManager = mUserManagerProvider.get();
    instance.mMsisdnManager = mMsisdnManagerProvider.get();
    instance.mTrackingManager = mTrackingManagerProvider.get();
    instance.mErrorManager = mErrorManagerProvider.get();
  }

  public static MembersInjector<LoginFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<UserManager> mUserManagerProvider,
      Provider<MsisdnManager> mMsisdnManagerProvider,
      Provider<TrackingManager> mTrackingManagerProvider,
      Provider<ErrorManager> mErrorManagerProvider) {  
    return new LoginFragment_MembersInjector(
        supertypeInjector, mUserManagerProvider, mMsisdnManagerProvider, mTrackingManagerProvider, mErrorManagerProvider);
  }
}
