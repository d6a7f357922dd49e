/*
 * Supplies the ErrorManager by calling AppModule.provideErrorManager, which takes no arguments,
 * each time get is called.
 */
package com.soltevio.vikingapp.di;

import com.soltevio.utils.ErrorManager;

import dagger.internal.Factory;

public final class AppModule_ProvideErrorManagerFactory implements Factory<ErrorManager> {
  private final AppModule module;

  public AppModule_ProvideErrorManagerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ErrorManager get() {
    ErrorManager provided = module.provideErrorManager();
    // A null result throws a NullPointerException, so users of this binding can rely on a non-null
    // value.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ErrorManager> create(AppModule module) {
    return new AppModule_ProvideErrorManagerFactory(module);
  }
}
