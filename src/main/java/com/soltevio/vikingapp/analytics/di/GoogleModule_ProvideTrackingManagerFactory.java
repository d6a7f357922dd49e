/*
 * Builds a TrackingManager for dependency injection by pulling a Bus and a Tracker from their
 * providers and passing them to GoogleModule.provideTrackingManager. The constructor only stores
 * its inputs; its asserts run only when assertions are enabled. Each get() asks both providers
 * again and calls the module method again, so whether instances are shared depends on the
 * providers and scoping around this factory.
 */
package com.soltevio.vikingapp.analytics.di;

import com.google.android.gms.analytics.Tracker;
import com.squareup.otto.Bus;
import com.soltevio.utils.tracking.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleModule_ProvideTrackingManagerFactory implements Factory<TrackingManager> {
  private final GoogleModule module;
  private final Provider<Bus> busProvider;
  private final Provider<Tracker> trackerProvider;

  public GoogleModule_ProvideTrackingManagerFactory(GoogleModule module,
      Provider<Bus> busProvider, Provider<Tracker> trackerProvider) {
    assert module != null;
    this.module = module;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public TrackingManager get() {  
    TrackingManager provided = module.provideTrackingManager(busProvider.get(), trackerProvider.get());
    // A null from the module method becomes an immediate NullPointerException instead of being
    // injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TrackingManager> create(GoogleModule module,
      Provider<Bus> busProvider, Provider<Tracker> trackerProvider) {  
    return new GoogleModule_ProvideTrackingManagerFactory(module, busProvider, trackerProvider);
  }
}
