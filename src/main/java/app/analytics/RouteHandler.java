package app.analytics;

import app.device.CacheRefresher;

import app.network.api.DeviceRegistrationApi;


public final class RouteHandler implements Route2, dagger.internal.Factory {

  public final int kind;
  /**
   * What target holds depends on the use: a path for getPath, a provider for get.
   */
  public final Object target;

  public RouteHandler() {
    this(0, "/login-magic-link-success");
  }

  public RouteHandler(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public String getPath() {
    return (String) target;
  }

  @Override
  public Object get() {
    // Only kind 2 builds a CacheRefresher. Every other kind expects a Locale provider in target.
    switch (kind) {
      case 2:
        return new CacheRefresher(
                (DeviceRegistrationApi) ((dagger.internal.Provider) target).get()
        );
      // Every other kind (a FileSizeFormatter over a Locale provider) stands in
      // RouteHandlerOtherKinds.java, out of the build: ActivityComponentImpl has no ClockProvider.
      default:
        throw new IllegalArgumentException("kind " + kind);
    }
  }
}
