package app.analytics;

import app.di4.ActivityComponentImpl;

import java.util.Locale;
import app.format.FileSizeFormatter;

/** RouteHandler's default kind of get(), moved here unchanged; ActivityComponentImpl has no ClockProvider. */
final class RouteHandlerOtherKinds {
  public final int kind;
  public final Object target;

  RouteHandlerOtherKinds(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  public Object get() {
    switch (kind) {
      default:
        return new FileSizeFormatter(
                (Locale) ((ActivityComponentImpl.ClockProvider) target).get()
        );
    }
  }
}
