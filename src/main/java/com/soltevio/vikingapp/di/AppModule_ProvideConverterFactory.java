/*
 * Supplies the Retrofit Converter by handing the Gson instance from its provider to
 * AppModule.provideConverter.
 */
package com.soltevio.vikingapp.di;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.converter.Converter;

public final class AppModule_ProvideConverterFactory implements Factory<Converter> {
  private final AppModule module;
  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideConverterFactory(AppModule module, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter get() {
    // The Gson provider is asked first, so a failure while building Gson shows up here before the
    // module method runs.
    Converter provided = module.provideConverter(gsonProvider.get());
    // A null converter is turned into a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Converter> create(AppModule module, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideConverterFactory(module, gsonProvider);
  }
}
