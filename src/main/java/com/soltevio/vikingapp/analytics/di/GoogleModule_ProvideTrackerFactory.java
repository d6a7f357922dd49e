/*
 * Supplies a Tracker by calling GoogleModule.provideTracker with a context taken from its provider
 * each time get is called.
 */
package com.soltevio.vikingapp.analytics.di;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final GoogleModule module;
  private final Provider<Context> contextProvider;

  public GoogleModule_ProvideTrackerFactory(GoogleModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Tracker get() {
    // The context is fetched fresh on each call, and this factory keeps no copy of the tracker, so
    // every call here goes through the module again.
    Tracker provided = module.provideTracker(contextProvider.get());
    // A null tracker fails here at once rather than reaching the class being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Tracker> create(GoogleModule module, Provider<Context> contextProvider) {
    return new GoogleModule_ProvideTrackerFactory(module, contextProvider);
  }
}
