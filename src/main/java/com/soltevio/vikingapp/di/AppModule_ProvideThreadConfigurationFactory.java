/*
 * Supplies the ThreadConfiguration by calling AppModule.provideThreadConfiguration, which takes no
 * arguments, on each get.
 */
package com.soltevio.vikingapp.di;

import com.soltevio.vikingapp.utils.ThreadConfiguration;

import dagger.internal.Factory;

public final class AppModule_ProvideThreadConfigurationFactory implements Factory<ThreadConfiguration> {
  private final AppModule module;

  public AppModule_ProvideThreadConfigurationFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ThreadConfiguration get() {
    // No result is kept, so each call reaches the module again; a null return throws a
    // NullPointerException below.
    ThreadConfiguration provided = module.provideThreadConfiguration();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ThreadConfiguration> create(AppModule module) {
    return new AppModule_ProvideThreadConfigurationFactory(module);
  }
}
