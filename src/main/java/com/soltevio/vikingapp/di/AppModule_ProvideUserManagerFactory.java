/*
 * Constructs the UserManager from six dependencies (Context, Gson, OauthConfig, Bus,
 * VikingService2 and DiskCache), obtained from providers at the moment get() runs and forwarded to
 * AppModule.provideUserManager. Several other factories in this package take a
 * Provider<UserManager>, so when those providers lead here, their get() calls reach this method.
 * The factory stores only providers, repeats the module call on each get(), and rejects a null
 * result with a NullPointerException.
 */
package com.soltevio.vikingapp.di;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.soltevio.api.DiskCache;
import com.soltevio.api.OauthConfig;
import com.soltevio.api.VikingService2;
import com.soltevio.api.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<OauthConfig> oauthConfigProvider;
  private final Provider<Bus> busProvider;
  private final Provider<VikingService2> serviceProvider;
  private final Provider<DiskCache> diskCacheProvider;

  public AppModule_ProvideUserManagerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<OauthConfig> oauthConfigProvider,
      Provider<Bus> busProvider,
      Provider<VikingService2> serviceProvider,
      Provider<DiskCache> diskCacheProvider) {
    // These assertions guard construction only when enabled; without them a null provider is kept
    // and fails on first use in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert oauthConfigProvider != null;
    this.oauthConfigProvider = oauthConfigProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert diskCacheProvider != null;
    this.diskCacheProvider = diskCacheProvider;
  }

  @Override
  public UserManager get() {
    // Provider calls happen in the order written, Context through DiskCache. An exception from any
    // of them aborts get() before provideUserManager is reached.
    UserManager provided =
        module.provideUserManager(
            contextProvider.get(),
            gsonProvider.get(),
            oauthConfigProvider.get(),
            busProvider.get(),
            serviceProvider.get(),
            diskCacheProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserManager> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<OauthConfig> oauthConfigProvider,
      Provider<Bus> busProvider,
      Provider<VikingService2> serviceProvider,
      Provider<DiskCache> diskCacheProvider) {
    return new AppModule_ProvideUserManagerFactory(
        module,
        contextProvider,
        gsonProvider,
        oauthConfigProvider,
        busProvider,
        serviceProvider,
        diskCacheProvider);
  }
}
