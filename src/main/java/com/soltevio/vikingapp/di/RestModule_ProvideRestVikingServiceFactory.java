/*
 * Supplies RestVikingService: get() resolves a RestAdapter and then a TokenManager, and hands them
 * to RestModule.provideRestVikingService. A null result becomes a NullPointerException.
 */
package com.soltevio.vikingapp.di;

import com.soltevio.api.RestVikingService;
import com.soltevio.api.TokenManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class RestModule_ProvideRestVikingServiceFactory implements Factory<RestVikingService> {
  private final RestModule module;
  private final Provider<RestAdapter> restAdapterProvider;
  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Stores providers only; the asserts run only with assertions enabled, so in normal runs a null
   * provider fails later in get().
   */
  public RestModule_ProvideRestVikingServiceFactory(RestModule module, Provider<RestAdapter> restAdapterProvider, Provider<TokenManager> tokenManagerProvider) {  
    assert module != null;
    this.module = module;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
    assert tokenManagerProvider != null;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override public RestVikingService get() {  
    // Instances built here also back the VikingService binding, which
    // RestModule.provideVikingService returns unchanged.
    RestVikingService provided = module.provideRestVikingService(restAdapterProvider.get(), tokenManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RestVikingService> create(RestModule module, Provider<RestAdapter> restAdapterProvider, Provider<TokenManager> tokenManagerProvider) {  
    return new RestModule_ProvideRestVikingServiceFactory(module, restAdapterProvider, tokenManagerProvider);
  }
}
