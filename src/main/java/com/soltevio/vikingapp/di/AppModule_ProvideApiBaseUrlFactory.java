/*
 * Supplies the API base URL string by calling AppModule.provideApiBaseUrl with the context from
 * its provider each time get is called.
 */
package com.soltevio.vikingapp.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideApiBaseUrlFactory implements Factory<String> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideApiBaseUrlFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    String provided = module.provideApiBaseUrl(contextProvider.get());
    // A null URL is refused here with a NullPointerException, so injected classes never receive
    // null for this binding.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<String> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideApiBaseUrlFactory(module, contextProvider);
  }
}
