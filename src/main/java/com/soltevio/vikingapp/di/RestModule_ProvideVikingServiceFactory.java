/*
 * Supplies the VikingService interface by asking its provider for a RestVikingService and passing
 * it to RestModule.provideVikingService, which returns that same object. No new service is built
 * at this step, and null is refused with a NullPointerException.
 */
package com.soltevio.vikingapp.di;

import com.soltevio.api.RestVikingService;
import com.soltevio.api.rest.service.VikingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestModule_ProvideVikingServiceFactory implements Factory<VikingService> {
  private final RestModule module;
  private final Provider<RestVikingService> restVikingServiceProvider;

  public RestModule_ProvideVikingServiceFactory(RestModule module, Provider<RestVikingService> restVikingServiceProvider) {  
    assert module != null;
    this.module = module;
    assert restVikingServiceProvider != null;
    this.restVikingServiceProvider = restVikingServiceProvider;
  }

  @Override public VikingService get() {  
    // Whether the two bindings share one object depends on what restVikingServiceProvider returns;
    // this class adds no wrapping or caching.
    VikingService provided = module.provideVikingService(restVikingServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<VikingService> create(RestModule module, Provider<RestVikingService> restVikingServiceProvider) {  
    return new RestModule_ProvideVikingServiceFactory(module, restVikingServiceProvider);
  }
}
