/*
 * Supplies a BriteContentResolver through AppModule.provideSqlBriteContentProvider, passing it the
 * context from its provider.
 */
package com.soltevio.vikingapp.di;

import android.content.Context;

import com.squareup.sqlbrite.BriteContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideSqlBriteContentProviderFactory implements Factory<BriteContentResolver> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  /**
   * The module and provider are only stored. With assertions enabled, a null for either fails here
   * rather than at the first get.
   */
  public AppModule_ProvideSqlBriteContentProviderFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BriteContentResolver get() {
    // The context is fetched and the module is called on every get, with no caching in this class.
    BriteContentResolver provided = module.provideSqlBriteContentProvider(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BriteContentResolver> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideSqlBriteContentProviderFactory(module, contextProvider);
  }
}
