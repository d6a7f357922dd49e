/*
 * Contract for objects that expose a route path string, plus two nested routes, each returning a
 * fixed path set in its constructor.
 */
package app.analytics;

public interface Route2 {

  String getPath();

  final class ProfileRoute implements Route2 {

    public final String path;

    public ProfileRoute() {
      this.path = "/profile";
    }

    @Override
    public final String getPath() {
      return path;
    }
  }
  final class ChatRoute implements Route2 {

    public final String path;

    public ChatRoute() {
      this.path = "/chat";
    }

    @Override
    public final String getPath() {
      return path;
    }
  }
}
