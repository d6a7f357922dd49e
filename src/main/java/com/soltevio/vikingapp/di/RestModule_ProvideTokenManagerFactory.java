/*
 * Supplies the TokenManager by calling RestModule.provideTokenManager with three inputs: a
 * context, a Gson instance and a VikingRequestInterceptor. Each is fetched from its own provider
 * on every get, and the factory keeps no state beyond them and the module.
 */
package com.soltevio.vikingapp.di;

import android.content.Context;

import com.google.gson.Gson;
import com.soltevio.api.TokenManager;
import com.soltevio.api.VikingRequestInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestModule_ProvideTokenManagerFactory implements Factory<TokenManager> {
  private final RestModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<VikingRequestInterceptor> apiRequestInterceptorProvider;

  /**
   * With assertions enabled, a null module or provider fails here; without them it is stored and
   * fails at the first get.
   */
  public RestModule_ProvideTokenManagerFactory(RestModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<VikingRequestInterceptor> apiRequestInterceptorProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert apiRequestInterceptorProvider != null;
    this.apiRequestInterceptorProvider = apiRequestInterceptorProvider;
  }

  @Override
  public TokenManager get() {
    // Java evaluates the arguments left to right, so the providers are asked for the context, then
    // Gson, then the interceptor; a failure in any of them stops the call before the module runs.
    TokenManager provided = module.provideTokenManager(contextProvider.get(), gsonProvider.get(), apiRequestInterceptorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TokenManager> create(RestModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<VikingRequestInterceptor> apiRequestInterceptorProvider) {
    return new RestModule_ProvideTokenManagerFactory(module, contextProvider, gsonProvider, apiRequestInterceptorProvider);
  }
}
