// Stand-in for the old OneSignal 3 API, gone from OneSignal 5 (which the build uses) and served by no registry here.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
  public String title;
  public String body;
  public JSONObject additionalData;

  public OSNotificationPayload(JSONObject json) {
    title = json.optString("title", null);
    body = json.optString("alert", null);
    additionalData = json.optJSONObject("custom") != null
        ? json.optJSONObject("custom").optJSONObject("a") : null;
  }
}
