// Stand-in for Crashlytics (com.crashlytics.android), which no registry here serves: no crash
// server can be reached, so reports go to the device log with the keys set so far.
package com.crashlytics.android;

import android.util.Log;
import io.fabric.sdk.android.Kit;
import java.util.LinkedHashMap;
import java.util.Map;

public class Crashlytics extends Kit {
  private static final String TAG = "Crashlytics";
  private static final Map<String, String> keys = new LinkedHashMap<>();

  public static synchronized void logException(Throwable throwable) {
    Log.e(TAG, "non-fatal " + keys, throwable);
  }

  public static synchronized void setString(String key, String value) {
    keys.put(key, value);
  }

  public static void setUserEmail(String email) {
    setString("user.email", email);
  }

  public static void setUserIdentifier(String identifier) {
    setString("user.id", identifier);
  }

  public static void setUserName(String name) {
    setString("user.name", name);
  }
}
