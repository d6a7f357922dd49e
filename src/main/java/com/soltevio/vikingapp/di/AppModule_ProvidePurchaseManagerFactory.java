/*
 * Supplies a PurchaseManager by pulling a Context, a VikingService2 and a Bus from their providers
 * and calling AppModule.providePurchaseManager with them. No instance is kept here, so every get()
 * means one module call and three provider lookups. A null outcome is rejected with a
 * NullPointerException.
 */
package com.soltevio.vikingapp.di;

import android.content.Context;

import com.squareup.otto.Bus;
import com.soltevio.api.VikingService2;
import com.soltevio.api.manager.PurchaseManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidePurchaseManagerFactory implements Factory<PurchaseManager> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  private final Provider<VikingService2> vikingserviceProvider;
  private final Provider<Bus> busProvider;

  public AppModule_ProvidePurchaseManagerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<VikingService2> vikingserviceProvider,
      Provider<Bus> busProvider) {
    // These checks take effect only with assertions enabled; otherwise nulls are stored and
    // surface as errors inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert vikingserviceProvider != null;
    this.vikingserviceProvider = vikingserviceProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public PurchaseManager get() {
    PurchaseManager provided =
        module.providePurchaseManager(
            contextProvider.get(), vikingserviceProvider.get(), busProvider.get());
    // This check ensures callers of get() never see null, whatever the module returns.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PurchaseManager> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<VikingService2> vikingserviceProvider,
      Provider<Bus> busProvider) {
    return new AppModule_ProvidePurchaseManagerFactory(
        module, contextProvider, vikingserviceProvider, busProvider);
  }
}
