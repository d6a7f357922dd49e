/*
 * Supplies the DiskCache by passing a context and a Gson instance, each fetched from its own
 * provider, to AppModule.provideDiskCache.
 */
package com.soltevio.vikingapp.di;

import android.content.Context;

import com.google.gson.Gson;
import com.soltevio.api.DiskCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideDiskCacheFactory implements Factory<DiskCache> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideDiskCacheFactory(AppModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DiskCache get() {
    // Java evaluates the arguments left to right, so the context provider is asked before the Gson
    // provider; a failure in either stops the call before the module runs.
    DiskCache provided = module.provideDiskCache(contextProvider.get(), gsonProvider.get());
    // A null cache is rejected with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DiskCache> create(AppModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideDiskCacheFactory(module, contextProvider, gsonProvider);
  }
}
