/*
 * Supplies the request interceptor to Dagger: each get() pulls a DeviceInfo from its provider and
 * passes it to RestModule.provideApiRequestInterceptor, rejecting a null result with a
 * NullPointerException.
 */
package com.soltevio.vikingapp.di;

import com.soltevio.api.VikingRequestInterceptor;
import com.soltevio.utils.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestModule_ProvideApiRequestInterceptorFactory implements Factory<VikingRequestInterceptor> {
  private final RestModule module;
  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * The assert checks run only when the JVM has assertions enabled, so otherwise a null argument
   * surfaces later as a NullPointerException in get().
   */
  public RestModule_ProvideApiRequestInterceptorFactory(RestModule module, Provider<DeviceInfo> deviceInfoProvider) {  
    assert module != null;
    this.module = module;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override public VikingRequestInterceptor get() {  
    VikingRequestInterceptor provided = module.provideApiRequestInterceptor(deviceInfoProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<VikingRequestInterceptor> create(RestModule module, Provider<DeviceInfo> deviceInfoProvider) {  
    return new RestModule_ProvideApiRequestInterceptorFactory(module, deviceInfoProvider);
  }
}
