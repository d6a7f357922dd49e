/*
 * Supplies the Retrofit ErrorHandler: each get() takes an Otto Bus from its provider, passes it to
 * RestModule.provideErrorHandler and throws a NullPointerException rather than return null.
 */
package com.soltevio.vikingapp.di;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.ErrorHandler;

public final class RestModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  private final RestModule module;
  private final Provider<Bus> busProvider;

  /**
   * Stores the module and bus provider without resolving the bus; the asserts apply only when
   * assertions are enabled.
   */
  public RestModule_ProvideErrorHandlerFactory(RestModule module, Provider<Bus> busProvider) {  
    assert module != null;
    this.module = module;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override public ErrorHandler get() {  
    ErrorHandler provided = module.provideErrorHandler(busProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ErrorHandler> create(RestModule module, Provider<Bus> busProvider) {  
    return new RestModule_ProvideErrorHandlerFactory(module, busProvider);
  }
}
