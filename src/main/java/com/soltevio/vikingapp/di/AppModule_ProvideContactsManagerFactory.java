/*
 * Creates the ContactManager by collecting six dependencies (Context, ContactService,
 * VikingService2, DiskCache, Bus and DeviceInfo) from their providers and forwarding them to
 * AppModule.provideContactsManager. The constructor only stores the providers, so no dependency is
 * resolved until get() runs. Each get() resolves all six again and calls the module method again.
 * A null result from the module stops with a NullPointerException before reaching the caller.
 */
package com.soltevio.vikingapp.di;

import android.content.Context;

import com.squareup.otto.Bus;
import com.soltevio.api.DiskCache;
import com.soltevio.api.VikingService2;
import com.soltevio.api.contact.ContactService;
import com.soltevio.api.manager.ContactManager;
import com.soltevio.utils.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideContactsManagerFactory implements Factory<ContactManager> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ContactService> contactServiceProvider;
  private final Provider<VikingService2> vikingServiceProvider;
  private final Provider<DiskCache> diskCacheProvider;
  private final Provider<Bus> busProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public AppModule_ProvideContactsManagerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ContactService> contactServiceProvider,
      Provider<VikingService2> vikingServiceProvider,
      Provider<DiskCache> diskCacheProvider,
      Provider<Bus> busProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // These null checks depend on the JVM assertion flag; without it the constructor accepts nulls
    // silently.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert contactServiceProvider != null;
    this.contactServiceProvider = contactServiceProvider;
    assert vikingServiceProvider != null;
    this.vikingServiceProvider = vikingServiceProvider;
    assert diskCacheProvider != null;
    this.diskCacheProvider = diskCacheProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public ContactManager get() {
    // One get() call makes six provider requests, in parameter order from Context to DeviceInfo,
    // followed by one module call. Ten get() calls on this factory therefore mean ten module
    // calls.
    ContactManager provided =
        module.provideContactsManager(
            contextProvider.get(),
            contactServiceProvider.get(),
            vikingServiceProvider.get(),
            diskCacheProvider.get(),
            busProvider.get(),
            deviceInfoProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that builds the same object as the constructor but exposes it only through
   * the Factory interface.
   */
  public static Factory<ContactManager> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ContactService> contactServiceProvider,
      Provider<VikingService2> vikingServiceProvider,
      Provider<DiskCache> diskCacheProvider,
      Provider<Bus> busProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new AppModule_ProvideContactsManagerFactory(
        module,
        contextProvider,
        contactServiceProvider,
        vikingServiceProvider,
        diskCacheProvider,
        busProvider,
        deviceInfoProvider);
  }
}
