/*
 * Yields a NetworkManager2 built by AppModule.provideNetworkManager2 from a TelephonyManager and a
 * ConfigFieldProvider, both fetched through providers on each get(). A null from the module is
 * converted to a NullPointerException, and create() only wraps the constructor.
 */
package com.soltevio.vikingapp.di;

import android.telephony.TelephonyManager;

import com.soltevio.utils.ConfigFieldProvider;
import com.soltevio.utils.networkmanager.NetworkManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkManager2Factory implements Factory<NetworkManager2> {
  private final AppModule module;
  private final Provider<TelephonyManager> telephonyManagerProvider;
  private final Provider<ConfigFieldProvider> configFieldProvider;

  public AppModule_ProvideNetworkManager2Factory(
      AppModule module,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ConfigFieldProvider> configFieldProvider) {
    // When assertions are disabled none of these checks execute, which leaves null detection to
    // the first get() call.
    assert module != null;
    this.module = module;
    assert telephonyManagerProvider != null;
    this.telephonyManagerProvider = telephonyManagerProvider;
    assert configFieldProvider != null;
    this.configFieldProvider = configFieldProvider;
  }

  @Override
  public NetworkManager2 get() {
    // The TelephonyManager provider is asked first and the ConfigFieldProvider second, following
    // left-to-right argument evaluation.
    NetworkManager2 provided =
        module.provideNetworkManager2(
            telephonyManagerProvider.get(), configFieldProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NetworkManager2> create(
      AppModule module,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ConfigFieldProvider> configFieldProvider) {
    return new AppModule_ProvideNetworkManager2Factory(
        module, telephonyManagerProvider, configFieldProvider);
  }
}
