package app.analytics;

import app.mgm.MnpOperatorProvider;

import app.coupon.MapToCouponAvailableContent;

import app.di4.ActivityComponentImpl;

import app.network.api.PlanApi;

import app.data.LocalStorageRepository;

import app.api.EventRequestApi;

/**
 * The no-arg constructor sets the "/mgm" path for getPath. The two-argument constructor stores a
 * provider for get.
 */
public final class MgmRoute implements Route2, dagger.internal.Factory {

  public final int kind;

  public final Object source;

  public MgmRoute() {
    this.kind = 0;
    this.source = "/mgm";
  }

  public MgmRoute(dagger.internal.Provider source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public String getPath() {
    return (String) source;
  }

  @Override
  public Object get() {
    // Kind 1 builds the coupon mapper from a plan provider. Every other kind expects an operator
    // provider.
    switch (kind) {
      case 1:
        return new MapToCouponAvailableContent(
                ((PlanApi) ((ActivityComponentImpl.PlanProvider) source).get())
        );
      default:
        return new LocalStorageRepository(
                (EventRequestApi) ((MnpOperatorProvider) source).get()
        );
    }
  }
}
