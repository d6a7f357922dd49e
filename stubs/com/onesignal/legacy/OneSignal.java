// Stand-in for the old OneSignal 3 API, gone from OneSignal 5 (which the build uses) and served by no registry here.
// Its OneSignal class would clash with OneSignal 5's, so it stands in this package. No push service
// reaches this machine: init() keeps the opened handler, no notification ever arrives, and this device
// never gets the push ids that idsAvailable waits for; setSubscription keeps the user's choice.
package com.onesignal.legacy;

import android.content.Context;
import com.onesignal.OSNotificationOpenResult;

public final class OneSignal {
  private static NotificationOpenedHandler openedHandler;
  private static boolean subscribed = true;
  private static IdsAvailableHandler idsAvailableHandler;

  private OneSignal() {
  }

  public static Builder startInit(Context context) {
    return new Builder(context);
  }

  public static void setSubscription(boolean enable) {
    subscribed = enable;
  }

  public static void idsAvailable(IdsAvailableHandler handler) {
    idsAvailableHandler = handler;
  }

  public interface IdsAvailableHandler {
    void idsAvailable(String userId, String registrationId);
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
