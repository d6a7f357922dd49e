/*
 * Produces the MsisdnManager by resolving a Context, a VikingService2, a DiskCache, a Bus and a
 * UserManager from their providers and handing them to AppModule.provideMsisdnManager. Providers
 * are stored at construction and resolved only inside get(), so building the factory resolves none
 * of the five dependencies. Each get() repeats the resolution and the module call, and a null
 * result throws a NullPointerException.
 */
package com.soltevio.vikingapp.di;

import android.content.Context;

import com.squareup.otto.Bus;
import com.soltevio.api.DiskCache;
import com.soltevio.api.VikingService2;
import com.soltevio.api.manager.MsisdnManager;
import com.soltevio.api.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideMsisdnManagerFactory implements Factory<MsisdnManager> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  private final Provider<VikingService2> vikingServiceProvider;
  private final Provider<DiskCache> diskCacheProvider;
  private final Provider<Bus> busProvider;
  private final Provider<UserManager> userManagerProvider;

  public AppModule_ProvideMsisdnManagerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<VikingService2> vikingServiceProvider,
      Provider<DiskCache> diskCacheProvider,
      Provider<Bus> busProvider,
      Provider<UserManager> userManagerProvider) {
    // Java assertions guard these assignments only when enabled; in a run without them a null
    // provider passes through here.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert vikingServiceProvider != null;
    this.vikingServiceProvider = vikingServiceProvider;
    assert diskCacheProvider != null;
    this.diskCacheProvider = diskCacheProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MsisdnManager get() {
    // UserManager is the last of five provider calls. All five finish before provideMsisdnManager
    // starts, so the module method receives resolved objects rather than providers.
    MsisdnManager provided =
        module.provideMsisdnManager(
            contextProvider.get(),
            vikingServiceProvider.get(),
            diskCacheProvider.get(),
            busProvider.get(),
            userManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Convenience factory method that returns a new factory instance on every call.
   */
  public static Factory<MsisdnManager> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<VikingService2> vikingServiceProvider,
      Provider<DiskCache> diskCacheProvider,
      Provider<Bus> busProvider,
      Provider<UserManager> userManagerProvider) {
    return new AppModule_ProvideMsisdnManagerFactory(
        module,
        contextProvider,
        vikingServiceProvider,
        diskCacheProvider,
        busProvider,
        userManagerProvider);
  }
}
