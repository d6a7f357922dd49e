/*
 * Supplies the named API RestAdapter. get() resolves five providers in the order interceptor,
 * OkHttp client, converter, base URL and error handler, then passes them by position to
 * RestModule.provideApiRestAdapter. The class keeps no instance of its own, so each get() runs the
 * module method again.
 */
package com.soltevio.vikingapp.di;

import com.soltevio.api.VikingRequestInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit.ErrorHandler;
import retrofit.RestAdapter;
import retrofit.converter.Converter;

public final class RestModule_ProvideApiRestAdapterFactory implements Factory<RestAdapter> {
  private final RestModule module;
  private final Provider<VikingRequestInterceptor> requestInterceptorProvider;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Converter> converterProvider;
  private final Provider<String> apiBaseUrlProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Only stores the providers; nothing is resolved or built until get() runs. The asserts apply
   * only when assertions are enabled.
   */
  public RestModule_ProvideApiRestAdapterFactory(RestModule module, Provider<VikingRequestInterceptor> requestInterceptorProvider, Provider<OkHttpClient> clientProvider, Provider<Converter> converterProvider, Provider<String> apiBaseUrlProvider, Provider<ErrorHandler> errorHandlerProvider) {  
    assert module != null;
    this.module = module;
    assert requestInterceptorProvider != null;
    this.requestInterceptorProvider = requestInterceptorProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
    assert apiBaseUrlProvider != null;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override public RestAdapter get() {  
    // Every dependency is resolved anew from its provider on each call; a provider that throws
    // stops the call before the module method runs.
    RestAdapter provided = module.provideApiRestAdapter(requestInterceptorProvider.get(), clientProvider.get(), converterProvider.get(), apiBaseUrlProvider.get(), errorHandlerProvider.get());
    // Rejects null because the module method is not @Nullable, so callers can count on a non-null
    // adapter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RestAdapter> create(RestModule module, Provider<VikingRequestInterceptor> requestInterceptorProvider, Provider<OkHttpClient> clientProvider, Provider<Converter> converterProvider, Provider<String> apiBaseUrlProvider, Provider<ErrorHandler> errorHandlerProvider) {  
    return new RestModule_ProvideApiRestAdapterFactory(module, requestInterceptorProvider, clientProvider, converterProvider, apiBaseUrlProvider, errorHandlerProvider);
  }
}
