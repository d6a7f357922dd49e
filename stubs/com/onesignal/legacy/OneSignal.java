// Stand-in for the old OneSignal 3 API, gone from OneSignal 5 (which the build uses) and served by no registry here.
// Its OneSignal class would clash with OneSignal 5's, so it stands in this package. No push service
// reaches this machine: init() keeps the opened handler, and no notification ever arrives.
package com.onesignal.legacy;

import android.content.Context;
import com.onesignal.OSNotificationOpenResult;

public final class OneSignal {
  private static NotificationOpenedHandler openedHandler;

  private OneSignal() {
  }

  public static Builder startInit(Context context) {
    return new Builder(context);
  }

  public interface NotificationOpenedHandler {
    void notificationOpened(OSNotificationOpenResult result);
  }

  public static final class Builder {
    private final Context context;
    private NotificationOpenedHandler handler;

    Builder(Context context) {
      this.context = context;
    }

    public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
      this.handler = handler;
      return this;
    }

    public void init() {
      openedHandler = handler;
    }
  }
}
