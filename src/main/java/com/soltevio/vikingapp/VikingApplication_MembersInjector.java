/*
 * Injects VikingApplication's two fields. After the MultiDexApplication injector has run on the
 * instance, mUserManager and mApiBaseUrl are each set from their provider's get(). The constructor
 * only records the three providers, and create is a static factory for the same object.
 */
package com.soltevio.vikingapp;

import android.support.multidex.MultiDexApplication;

import com.soltevio.api.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VikingApplication_MembersInjector implements MembersInjector<VikingApplication> {
  private final MembersInjector<MultiDexApplication> supertypeInjector;
  private final Provider<UserManager> mUserManagerProvider;
  private final Provider<String> mApiBaseUrlProvider;

  public VikingApplication_MembersInjector(
      MembersInjector<MultiDexApplication> supertypeInjector,
      Provider<UserManager> mUserManagerProvider,
      Provider<String> mApiBaseUrlProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
    assert mApiBaseUrlProvider != null;
    this.mApiBaseUrlProvider = mApiBaseUrlProvider;
  }

  @Override
  public void injectMembers(VikingApplication instance) {
    // A null instance fails fast with NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected first, then this class's fields in declaration order.
    supertypeInjector.injectMembers(instance);
    instance.mUserManager = mUserManagerProvider.get();
    instance.mApiBaseUrl = mApiBaseUrlProvider.get();
  }

  public static MembersInjector<VikingApplication> create(
      MembersInjector<MultiDexApplication> supertypeInjector,
      Provider<UserManager> mUserManagerProvider,
      Provider<String> mApiBaseUrlProvider) {
    return new VikingApplication_MembersInjector(
        supertypeInjector, mUserManagerProvider, mApiBaseUrlProvider);
  }
}
