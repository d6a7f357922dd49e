/*
 * Keeps the push-notification device id in the injected SharedPreferences. A device counts as
 * registered exactly when that key holds a non-null string.
 */
package com.soltevio.vikingapp.utils;

import android.content.SharedPreferences;

import com.soltevio.api.data.Device;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Preferences for the push notification device registration.
 */
@Singleton
public final class PushNotificationsPreferences {

  private static final String DEVICE_ID = "device_id";

  private SharedPreferences prefs;

  @Inject
  public PushNotificationsPreferences(SharedPreferences sharedPreferences) {
    prefs = sharedPreferences;
  }

  // NOTIFICATIONS --------------------------------------------------------------------------------

  public boolean isDeviceRegistered() {
    return getDeviceId() != null;
  }

  public String getDeviceId() {
    return prefs.getString(DEVICE_ID, null);
  }

  public void setDeviceRegistered(Device device) {
    // commit writes synchronously, so isDeviceRegistered sees the id as soon as this returns. A
    // device whose id is null leaves the key unset.
    prefs.edit().putString(DEVICE_ID, device.getDeviceId()).commit();
  }

  public void clear() {
    // Removes every key in the injected preferences, not only the device id, and writes
    // asynchronously with apply.
    prefs.edit().clear().apply();
  }
}
