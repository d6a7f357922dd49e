// Stand-in for the old OneSignal 3 API, gone from OneSignal 5 (which the build uses) and served by no registry here.
package com.onesignal;

public class OSNotificationOpenResult {
  public OSNotification notification;

  public OSNotificationOpenResult(OSNotification notification) {
    this.notification = notification;
  }
}
