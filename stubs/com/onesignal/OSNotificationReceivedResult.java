// Stand-in for the old OneSignal 3 API, gone from OneSignal 5 (which the build uses) and served by no registry here.
package com.onesignal;

public class OSNotificationReceivedResult {
  public OSNotificationPayload payload;
  public boolean isAppInFocus;
  public boolean restoring;

  public OSNotificationReceivedResult(OSNotificationPayload payload, boolean isAppInFocus, boolean restoring) {
    this.payload = payload;
    this.isAppInFocus = isAppInFocus;
    this.restoring = restoring;
  }
}
