/*
 * Supplies a CacheManager by passing an Android Context and a UserManager, each fetched from its
 * provider on every get(), into AppModule.provideCacheManager. Null results are rejected with a
 * NullPointerException, and create() merely forwards to the constructor.
 */
package com.soltevio.vikingapp.di;

import android.content.Context;

import com.soltevio.api.user.UserManager;
import com.soltevio.vikingapp.managers.CacheManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideCacheManagerFactory implements Factory<CacheManager> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  private final Provider<UserManager> userManagerProvider;

  public AppModule_ProvideCacheManagerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider) {
    // With assertions disabled these checks are skipped, so a null dependency is only noticed when
    // get() dereferences it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CacheManager get() {
    CacheManager provided =
        module.provideCacheManager(contextProvider.get(), userManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CacheManager> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider) {
    return new AppModule_ProvideCacheManagerFactory(module, contextProvider, userManagerProvider);
  }
}
