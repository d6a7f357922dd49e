/*
 * Supplies VikingService2: get() resolves a RestAdapter and then a TokenManager, and passes them
 * to RestModule.provideVikingService2, which wraps them in a RestVikingService2. A null result
 * raises a NullPointerException.
 */
package com.soltevio.vikingapp.di;

import com.soltevio.api.TokenManager;
import com.soltevio.api.VikingService2;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class RestModule_ProvideVikingService2Factory implements Factory<VikingService2> {
  private final RestModule module;
  private final Provider<RestAdapter> restAdapterProvider;
  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Stores providers only; the asserts apply only when assertions are enabled.
   */
  public RestModule_ProvideVikingService2Factory(RestModule module, Provider<RestAdapter> restAdapterProvider, Provider<TokenManager> tokenManagerProvider) {  
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
    assert tokenManagerProvider != null;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override public VikingService2 get() {  
    // The DeviceManager binding consumes this service, so the device manager's API calls go
    // through what is built here.
    VikingService2 provided = module.provideVikingService2(restAdapterProvider.get(), tokenManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<VikingService2> create(RestModule module, Provider<RestAdapter> restAdapterProvider, Provider<TokenManager> tokenManagerProvider) {  
    return new RestModule_ProvideVikingService2Factory(module, restAdapterProvider, tokenManagerProvider);
  }
}
