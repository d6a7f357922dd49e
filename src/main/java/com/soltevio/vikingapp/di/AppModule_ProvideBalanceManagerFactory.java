/*
 * Builds a BalanceManager for Dagger by asking five providers for a VikingService2, a DiskCache, a
 * Bus, a retrofit Converter and an Android Context, then passing them to
 * AppModule.provideBalanceManager. The factory keeps no built instance, so each get() call runs
 * the module method anew, and any reuse of instances is decided outside this class. A null return
 * is turned into a NullPointerException, so consumers never receive null.
 */
package com.soltevio.vikingapp.di;

import android.content.Context;

import com.squareup.otto.Bus;
import com.soltevio.api.DiskCache;
import com.soltevio.api.VikingService2;
import com.soltevio.api.manager.BalanceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.converter.Converter;

public final class AppModule_ProvideBalanceManagerFactory implements Factory<BalanceManager> {
  private final AppModule module;
  private final Provider<VikingService2> vikingserviceProvider;
  private final Provider<DiskCache> diskcacheProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Converter> converterProvider;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideBalanceManagerFactory(
      AppModule module,
      Provider<VikingService2> vikingserviceProvider,
      Provider<DiskCache> diskcacheProvider,
      Provider<Bus> busProvider,
      Provider<Converter> converterProvider,
      Provider<Context> contextProvider) {
    // Without the assertion flag these lines only assign, so a null provider passes through the
    // constructor unnoticed.
    assert module != null;
    this.module = module;
    assert vikingserviceProvider != null;
    this.vikingserviceProvider = vikingserviceProvider;
    assert diskcacheProvider != null;
    this.diskcacheProvider = diskcacheProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BalanceManager get() {
    // Java evaluates arguments left to right, so the providers are queried in the listed order,
    // each once per get() call.
    BalanceManager provided =
        module.provideBalanceManager(
            vikingserviceProvider.get(),
            diskcacheProvider.get(),
            busProvider.get(),
            converterProvider.get(),
            contextProvider.get());
    // Failing right here places the error at the module call instead of in some later consumer of
    // a null BalanceManager.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BalanceManager> create(
      AppModule module,
      Provider<VikingService2> vikingserviceProvider,
      Provider<DiskCache> diskcacheProvider,
      Provider<Bus> busProvider,
      Provider<Converter> converterProvider,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBalanceManagerFactory(
        module,
        vikingserviceProvider,
        diskcacheProvider,
        busProvider,
        converterProvider,
        contextProvider);
  }
}
