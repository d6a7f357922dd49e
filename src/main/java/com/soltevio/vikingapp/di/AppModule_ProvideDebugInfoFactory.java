/*
 * Assembles the DebugInfo object from a Context, a DeviceInfo, a UserManager and an MsisdnManager,
 * each taken from its provider when get() runs and passed to AppModule.provideDebugInfo. Because
 * the factory caches nothing, repeated get() calls repeat the module call and query all four
 * providers again. A null DebugInfo from the module is reported as a NullPointerException.
 */
package com.soltevio.vikingapp.di;

import android.content.Context;

import com.soltevio.api.manager.MsisdnManager;
import com.soltevio.api.user.UserManager;
import com.soltevio.utils.DeviceInfo;
import com.soltevio.vikingapp.utils.DebugInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideDebugInfoFactory implements Factory<DebugInfo> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<MsisdnManager> msisdnManagerProvider;

  public AppModule_ProvideDebugInfoFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MsisdnManager> msisdnManagerProvider) {
    // These checks are skipped entirely when assertions are off, so they do not guarantee non-null
    // fields at runtime.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert msisdnManagerProvider != null;
    this.msisdnManagerProvider = msisdnManagerProvider;
  }

  @Override
  public DebugInfo get() {
    // If any provider throws, the exception propagates out of get() and provideDebugInfo is never
    // called.
    DebugInfo provided =
        module.provideDebugInfo(
            contextProvider.get(),
            deviceInfoProvider.get(),
            userManagerProvider.get(),
            msisdnManagerProvider.get());
    // Turning null into an exception here backs the non-null result that callers of get() rely on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DebugInfo> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MsisdnManager> msisdnManagerProvider) {
    return new AppModule_ProvideDebugInfoFactory(
        module,
        contextProvider,
        deviceInfoProvider,
        userManagerProvider,
        msisdnManagerProvider);
  }
}
