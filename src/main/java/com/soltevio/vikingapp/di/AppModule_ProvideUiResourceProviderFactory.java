/*
 * Supplies the UiResourceProvider by calling AppModule.provideUiResourceProvider on every get,
 * holding only the module. Unlike the helpdesk provider, it takes no context.
 */
package com.soltevio.vikingapp.di;

import com.soltevio.ui.UiResourceProvider;

import dagger.internal.Factory;

public final class AppModule_ProvideUiResourceProviderFactory implements Factory<UiResourceProvider> {
  private final AppModule module;

  public AppModule_ProvideUiResourceProviderFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UiResourceProvider get() {
    UiResourceProvider provided = module.provideUiResourceProvider();
    // A null provider fails at once with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UiResourceProvider> create(AppModule module) {
    return new AppModule_ProvideUiResourceProviderFactory(module);
  }
}
