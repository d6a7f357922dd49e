// Stand-in for the old OneSignal 3 API, gone from OneSignal 5 (which the build uses) and served by no registry here.
package com.onesignal;

public class OSNotification {
  public boolean isAppInFocus;
  public OSNotificationPayload payload;

  public OSNotification(OSNotificationPayload payload, boolean isAppInFocus) {
    this.payload = payload;
    this.isAppInFocus = isAppInFocus;
  }
}
