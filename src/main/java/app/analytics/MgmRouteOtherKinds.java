/*
 * Each get() call builds a new object chosen by kind: for kind 1 a MapToCouponAvailableContent
 * over the PlanApi that source supplies, for any other kind a LocalStorageRepository over the
 * EventRequestApi that source supplies.
 */
package app.analytics;

import app.mgm.MnpOperatorProvider;
import app.coupon.MapToCouponAvailableContent;
import app.di4.ActivityComponentImpl;
import app.network.api.PlanApi;
import app.data.LocalStorageRepository;
import app.api.EventRequestApi;

/** MgmRoute's get(), moved here unchanged; ActivityComponentImpl has no PlanProvider and MnpOperatorProvider is no provider. */
final class MgmRouteOtherKinds implements dagger.internal.Factory {

  public final int kind;

  /**
   * Kept as Object and cast on each call, so what source must be depends on kind; the wrong
   * provider type throws ClassCastException.
   */
  public final Object source;

  MgmRouteOtherKinds(dagger.internal.Provider source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 1:
        return new MapToCouponAvailableContent(
                ((PlanApi) ((ActivityComponentImpl.PlanProvider) source).get())
        );
      // Every kind other than 1, including 0 and negative values, takes this branch.
      default:
        return new LocalStorageRepository(
                (EventRequestApi) ((MnpOperatorProvider) source).get()
        );
    }
  }
}
