/*
 * Sets the two injected fields of CacheIntentService after the IntentService supertype injector
 * has run, taking the CacheManager and the Bus from their providers on each injectMembers call. A
 * null instance throws NullPointerException before any field is touched. The constructor's
 * non-null checks are asserts, so they only run when assertions are enabled. create is a static
 * shorthand for the constructor.
 */
package com.soltevio.vikingapp.cache;

import android.app.IntentService;

import com.squareup.otto.Bus;
import com.soltevio.vikingapp.managers.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CacheIntentService_MembersInjector implements MembersInjector<CacheIntentService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Bus> mBusProvider;

  public CacheIntentService_MembersInjector(
      MembersInjector<IntentService> supertypeInjector,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Bus> mBusProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(CacheIntentService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each get() may hand back a shared or a fresh instance depending on how the provider is
    // scoped.
    instance.cacheManager = cacheManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<CacheIntentService> create(
      MembersInjector<IntentService> supertypeInjector,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Bus> mBusProvider) {  
    return new CacheIntentService_MembersInjector(supertypeInjector, cacheManagerProvider, mBusProvider);
  }
}
