/*
 * Supplies the TelephonyManager by handing the context from its provider to
 * AppModule.provideTelephonyManager on each get. The class holds no state beyond the module and
 * that provider.
 */
package com.soltevio.vikingapp.di;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideTelephonyManagerFactory implements Factory<TelephonyManager> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideTelephonyManagerFactory(AppModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {
    // If the module yields null for this service, the check below turns it into a
    // NullPointerException, so injection fails instead of storing null.
    TelephonyManager provided = module.provideTelephonyManager(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TelephonyManager> create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideTelephonyManagerFactory(module, contextProvider);
  }
}
