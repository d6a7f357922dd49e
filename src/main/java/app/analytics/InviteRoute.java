/*
 * Route whose path defaults to the invite path or is set by the caller; as a Gson object
 * constructor it never builds anything.
 */
package app.analytics;

public final class InviteRoute implements Route2, com.google.gson.internal.ObjectConstructor {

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
   * Always throws, with the path as the exception message.
   */
  @Override
  public Object construct() {
    throw new com.google.gson.JsonIOException(path);
  }
}
