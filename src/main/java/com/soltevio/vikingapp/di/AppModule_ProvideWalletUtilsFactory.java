/*
 * Supplies the CurrencyUtils binding through AppModule.provideWalletUtils, passing the context
 * from its provider; the factory keeps no state beyond those two references.
 */
package com.soltevio.vikingapp.di;

import android.content.Context;

import com.soltevio.utils.CurrencyUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideWalletUtilsFactory implements Factory<CurrencyUtils> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideWalletUtilsFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CurrencyUtils get() {
    // Each get fetches the context again and calls the module; a null result is turned into a
    // NullPointerException below.
    CurrencyUtils provided = module.provideWalletUtils(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CurrencyUtils> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideWalletUtilsFactory(module, contextProvider);
  }
}
