/*
 * Supplies the HelpdeskResourceProvider by calling AppModule.provideHelpdeskResourceProvider with
 * a context from its provider.
 */
package com.soltevio.vikingapp.di;

import android.content.Context;

import com.soltevio.vikingapp.ui.helpdesk.HelpdeskResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideHelpdeskResourceProviderFactory implements Factory<HelpdeskResourceProvider> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  /**
   * Both collaborators are only stored here. No provider is asked until get runs, so building the
   * factory does no work on the context.
   */
  public AppModule_ProvideHelpdeskResourceProviderFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HelpdeskResourceProvider get() {
    // Each get fetches the context and calls the module again; this class keeps no earlier result.
    HelpdeskResourceProvider provided = module.provideHelpdeskResourceProvider(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HelpdeskResourceProvider> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideHelpdeskResourceProviderFactory(module, contextProvider);
  }
}
