/*
 * Supplies the DeviceManager: get() resolves a VikingService2 and a DeviceInfo from their
 * providers, in that order, and hands them to RestModule.provideDeviceManager, throwing a
 * NullPointerException if the result is null.
 */
package com.soltevio.vikingapp.di;

import com.soltevio.api.VikingService2;
import com.soltevio.utils.DeviceInfo;
import com.soltevio.vikingapp.managers.DeviceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestModule_ProvideDeviceManagerFactory implements Factory<DeviceManager> {
  private final RestModule module;
  private final Provider<VikingService2> serviceProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Stores the module and both providers without resolving them; the asserts fire only when
   * assertions are enabled.
   */
  public RestModule_ProvideDeviceManagerFactory(RestModule module, Provider<VikingService2> serviceProvider, Provider<DeviceInfo> deviceInfoProvider) {  
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override public DeviceManager get() {  
    // Resolving the service provider also pulls in the RestAdapter and TokenManager that the
    // service is built from.
    DeviceManager provided = module.provideDeviceManager(serviceProvider.get(), deviceInfoProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DeviceManager> create(RestModule module, Provider<VikingService2> serviceProvider, Provider<DeviceInfo> deviceInfoProvider) {  
    return new RestModule_ProvideDeviceManagerFactory(module, serviceProvider, deviceInfoProvider);
  }
}
