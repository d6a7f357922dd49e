/*
 * Fills the four injected fields of an ApiIntentService from providers, after the IntentService
 * supertype injector has handled anything the parent declares. Every injectMembers call pulls one
 * value from each provider, so whether instances share one UserManager, Bus, VikingService and
 * CacheManager depends on how those providers are bound. The fields must be set before
 * onHandleIntent runs, since it reads mUserManager at once and then uses the service, cache and
 * bus.
 */
package com.soltevio.vikingapp.rest.service;

import android.app.IntentService;

import com.squareup.otto.Bus;
import com.soltevio.api.rest.service.VikingService;
import com.soltevio.api.user.UserManager;
import com.soltevio.vikingapp.managers.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiIntentService_MembersInjector implements MembersInjector<ApiIntentService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<UserManager> mUserManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Bus> mBusProvider;
  private final Provider<VikingService> mServiceProvider;
  public ApiIntentService_MembersInjector(
      MembersInjector<IntentService> supertypeInjector,
      Provider<UserManager> mUserManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<VikingService> mServiceProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider goes unnoticed
    // here and fails later, with a NullPointerException, when injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUserManagerProvider != null;
    this.mUserManagerProvider = mUserManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
  }

  @Override
  public void injectMembers(ApiIntentService instance) {
    // A null instance fails with an explicit message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent members are injected first, then the subclass fields in a fixed order.
    supertypeInjector.injectMembers(instance);
    instance.mUserManager = mUserManagerProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mService = mServiceProvider.get();
  }

  public static MembersInjector<ApiIntentService> create(
      MembersInjector<IntentService> supertypeInjector,
      Provider<UserManager> mUserManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Bus> mBusProvider,
      Provider<VikingService> mServiceProvider) {  
    return new ApiIntentService_MembersInjector(
      supertypeInjector, mUserManagerProvider, cacheManagerProvider, mBusProvider, mServiceProvider);
  }
}
