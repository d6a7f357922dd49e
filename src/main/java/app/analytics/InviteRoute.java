package app.analytics;

public final class InviteRoute implements Route2, I6.j_2 {

  public final String path;

  public InviteRoute() {
    this.path = "/mgm/invite";
  }

  public InviteRoute(String path) {
    this.path = path;
  }

  @Override
  public String getPath() {
    return path;
  }

  /**
   * Always throws, carrying the path in the exception.
   */
  @Override
  public Object e() {
    throw new G6.p_2(path);
  }
}
