/*
 * Supplies the configured Country by calling AppModule.provideCountry on every get; the factory
 * holds only the module.
 */
package com.soltevio.vikingapp.di;

import com.soltevio.vikingapp.config.Country;

import dagger.internal.Factory;

public final class AppModule_ProvideCountryFactory implements Factory<Country> {
  private final AppModule module;

  public AppModule_ProvideCountryFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Country get() {
    Country provided = module.provideCountry();
    // If the module returns no country, get throws a NullPointerException rather than returning
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Country> create(AppModule module) {
    return new AppModule_ProvideCountryFactory(module);
  }
}
