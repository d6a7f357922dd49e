/*
 * Supplies the Bus by calling AppModule.provideBus on each get, with no dependencies of its own.
 */
package com.soltevio.vikingapp.di;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

public final class AppModule_ProvideBusFactory implements Factory<Bus> {
  private final AppModule module;

  public AppModule_ProvideBusFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Bus get() {
    Bus provided = module.provideBus();
    // A null bus fails here with a NullPointerException instead of reaching an injected field.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Bus> create(AppModule module) {
    return new AppModule_ProvideBusFactory(module);
  }
}
