/*
 * Supplies DeviceInfo by calling AppModule.provideDeviceInfo with the context from its provider;
 * the context is looked up again on every get.
 */
package com.soltevio.vikingapp.di;

import android.content.Context;

import com.soltevio.utils.DeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  /**
   * The asserts check for null only when the runtime has assertions enabled; otherwise a null
   * argument is stored and fails later in get.
   */
  public AppModule_ProvideDeviceInfoFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInfo get() {
    DeviceInfo provided = module.provideDeviceInfo(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DeviceInfo> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideDeviceInfoFactory(module, contextProvider);
  }
}
