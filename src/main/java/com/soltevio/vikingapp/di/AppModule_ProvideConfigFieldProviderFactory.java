/*
 * Supplies the ConfigFieldProvider by handing each get to AppModule.provideConfigFieldProvider,
 * which takes no arguments.
 */
package com.soltevio.vikingapp.di;

import com.soltevio.utils.ConfigFieldProvider;

import dagger.internal.Factory;

public final class AppModule_ProvideConfigFieldProviderFactory implements Factory<ConfigFieldProvider> {
  private final AppModule module;

  public AppModule_ProvideConfigFieldProviderFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfigFieldProvider get() {
    // Nothing is cached here, so each get calls the module again and returns whatever that method
    // yields at that moment.
    ConfigFieldProvider provided = module.provideConfigFieldProvider();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ConfigFieldProvider> create(AppModule module) {
    return new AppModule_ProvideConfigFieldProviderFactory(module);
  }
}
