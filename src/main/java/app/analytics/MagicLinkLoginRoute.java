package app.analytics;

public final class MagicLinkLoginRoute implements Route2 {

  /**
   * The path String; getPath only works after the no-arg constructor.
   */
  public final Object target;

  public MagicLinkLoginRoute() {
    this("/login-magic-link");
  }

  public MagicLinkLoginRoute(Object target) {
    this.target = target;
  }

  @Override
  public String getPath() {
    return (String) target;
  }
}
