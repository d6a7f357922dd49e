package app.analytics;

/**
 * The no-arg constructor sets the "/mgm" path for getPath. The two-argument constructor stores a
 * provider for get.
 */
public final class MgmRoute implements Route2 {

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

  // get() (kind 1, the coupon mapper over a plan provider, and the local storage repository over an
  // operator provider) stands in MgmRouteOtherKinds.java, out of the build: ActivityComponentImpl
  // has no PlanProvider and MnpOperatorProvider is no provider.
}
