/*
 * Injects a FaqFragment. After a null check, the BaseFragment injector fills the inherited fields,
 * then cacheManager and mTrackingManager each take one value from their own provider. create
 * simply wraps the constructor.
 */
package com.soltevio.vikingapp.ui.faq;

import com.soltevio.utils.tracking.TrackingManager;
import com.soltevio.vikingapp.managers.CacheManager;
import com.soltevio.vikingapp.ui.common.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<TrackingManager> mTrackingManagerProvider;

  public FaqFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CacheManager> cacheManagerProvider,
      Provider<TrackingManager> mTrackingManagerProvider) {  
    // The asserts guard against null arguments only when assertions are enabled; with them off, a
    // null provider is stored and fails inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
    assert mTrackingManagerProvider != null;
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    // Null targets are rejected before either provider's get is called, so no dependency is
    // fetched for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.cacheManager = cacheManagerProvider.get();
    instance.mTrackingManager = mTrackingManagerProvider.get();
  }

  public static MembersInjector<FaqFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CacheManager> cacheManagerProvider,
      Provider<TrackingManager> mTrackingManagerProvider) {  
    return new FaqFragment_MembersInjector(supertypeInjector, cacheManagerProvider, mTrackingManagerProvider);
  }
}
