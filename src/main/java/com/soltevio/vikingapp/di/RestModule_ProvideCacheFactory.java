/*
 * Supplies the OkHttp Cache by calling RestModule.provideCache with the context from its provider.
 */
package com.soltevio.vikingapp.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Cache;

public final class RestModule_ProvideCacheFactory implements Factory<Cache> {
  private final RestModule module;
  private final Provider<Context> contextProvider;

  public RestModule_ProvideCacheFactory(RestModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // The module runs on every get and this class keeps no copy, so repeated calls here each go
    // through the module.
    Cache provided = module.provideCache(contextProvider.get());
    // A null cache throws a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Cache> create(RestModule module, Provider<Context> contextProvider) {
    return new RestModule_ProvideCacheFactory(module, contextProvider);
  }
}
