// Stand-in for the old OneSignal 3 API, gone from OneSignal 5 (which the build uses) and served by no registry here.
// A service started with a notification's JSON (extra "json_payload") hands it to
// onNotificationProcessing, then stops.
package com.onesignal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class NotificationExtenderService extends Service {
  protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    String json = intent == null ? null : intent.getStringExtra("json_payload");
    if (json != null) {
      try {
        onNotificationProcessing(new OSNotificationReceivedResult(
            new OSNotificationPayload(new JSONObject(json)), false, intent.getBooleanExtra("restoring", false)));
      } catch (JSONException ignored) {
        // Not a notification: nothing to process.
      }
    }
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
