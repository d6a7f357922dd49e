/*
 * Gives static access to the app's default SharedPreferences, opened lazily from the application
 * context and cached in a static field. Widget settings are stored per widget under a prefix plus
 * the widget id. clearAllPreferences wipes everything except row, column and theme keys, so widget
 * layout survives while widget MSISDN keys and all other values are removed. Most writers take a
 * fresh editor and commit synchronously.
 */
package com.soltevio.vikingapp.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.soltevio.api.data.Device;
import com.soltevio.vikingapp.VikingApplication;

import java.util.Map;

/**
 * General preference class for storing application values.
 */
public final class VikingAppPreferences {

  private static final String UNIQUE_ID = "unique_id";
  private static final String USAGE_RESPONSE = "usage_response";
  private static final String DEVICE_ID = "device_id";
  private static final String VERSION = "version_code";

  /**
   * Each prefix joined with the widget id forms a per-widget key: widget 7 uses msisdn_7, theme_7,
   * column_7 and row_7.
   */
  private static final String WIDGET_MSISDN = "msisdn_";
  private static final String WIDGET_THEME = "theme_";
  private static final String WIDGET_COLUMN = "column_";
  private static final String WIDGET_ROW = "row_";
  /**
   * Returned when row_<id> is absent and triggers the fallback lookup. A stored row count of -10
   * is treated the same way.
   */
  private static final int WIDGET_NO_ROWS = -10;

  private static SharedPreferences prefs;
  private static SharedPreferences.Editor editor;

  private VikingAppPreferences() {
  }

  /**
   * Clear all application related shared preferences except the widget column, theme and row
   * preferences.
   */
  public static void clearAllPreferences() {
    // Get all keys in current shared preferences instance.
    Map<String, ?> prefs = getInstance().getAll();

    SharedPreferences.Editor editor = getEditorInstance();

    for (String key : prefs.keySet()) {
      // Keys are matched with contains, not startsWith, so any key that includes "row_", "theme_"
      // or "column_" anywhere is kept. Empty keys are skipped.
      if (!TextUtils.isEmpty(key) &&
          !key.contains(WIDGET_COLUMN) && !key.contains(WIDGET_THEME) && !key.contains(WIDGET_ROW)) {
        editor.remove(key);
      }
    }

    // The removals take effect only at this commit, which writes synchronously.
    editor.commit();
  }

  /**
   * Get the default shared preferences.
   */
  public static SharedPreferences getInstance() {
    // Opened on first use, with the editor created alongside it.
    if (prefs == null) {
      prefs = PreferenceManager
          .getDefaultSharedPreferences(VikingApplication.getContext());
      editor = prefs.edit();
    }
    return prefs;
  }

  /**
   * Use this method internally to get an up-to-date editor object.
   */
  private static SharedPreferences.Editor getEditorInstance() {
    if (prefs == null || editor == null) {
      prefs = PreferenceManager
          .getDefaultSharedPreferences(VikingApplication.getContext());
      editor = prefs.edit();
    }
    return editor;
  }

  public static void setWidgetRows(int appWidgetId, int rows) {
    getInstance().edit()
        .putInt(WIDGET_ROW + appWidgetId, rows)
        .commit();
  }

  public static int getWidgetRows(int appWidgetId, int defaultNrOfRows) {
    final SharedPreferences prefs = getInstance();
    final String strAppWidgetId = String.valueOf(appWidgetId);
    // The prefixed key is read first; if it is absent, the key equal to the bare id is used. The
    // caller's default applies only when both are missing.
    int rows = prefs.getInt(WIDGET_ROW + strAppWidgetId, WIDGET_NO_ROWS);
    if (rows == WIDGET_NO_ROWS) {
      // Fall back to the value stored under the plain appWidgetId key
      rows = prefs.getInt(strAppWidgetId, defaultNrOfRows);
    }
    return rows;
  }

  public static void clearWidgetRows(int appWidgetId) {
    final String strAppWidgetId = String.valueOf(appWidgetId);
    // Removes both the prefixed key and the bare-id key, so getWidgetRows cannot fall back to a
    // leftover value.
    getInstance().edit()
        .remove(WIDGET_ROW + strAppWidgetId)
        .remove(strAppWidgetId)
        .commit();
  }

  public static void setWidgetColumns(int appWidgetId, int columns) {
    getInstance().edit()
        .putInt(WIDGET_COLUMN + appWidgetId, columns)
        .commit();
  }

  public static int getWidgetColumns(int appWidgetId, int defaultNrOfColumns) {
    return getInstance().getInt(WIDGET_COLUMN + appWidgetId, defaultNrOfColumns);
  }

  public static void clearWidgetColumns(int appWidgetId) {
    getInstance().edit().remove(WIDGET_COLUMN + appWidgetId).commit();
  }

  public static void setWidgetIsDarkTheme(int appWidgetId, boolean darkTheme) {
    getInstance().edit()
        .putBoolean(WIDGET_THEME + appWidgetId, darkTheme)
        .commit();
  }

  public static boolean getWidgetTheme(int appWidgetId) {
    return getInstance().getBoolean(WIDGET_THEME + appWidgetId, false);
  }

  public static void clearWidgetTheme(int appWidgetId) {
    getInstance().edit().remove(WIDGET_THEME + appWidgetId).commit();
  }

  public static void setWidgetMsisdn(int appWidgetId, String msisdn) {
    getInstance().edit().putString(WIDGET_MSISDN + appWidgetId, msisdn).commit();
  }

  @Nullable
  public static String getWidgetMsisdn(int appWidgetId) {
    return getInstance().getString(WIDGET_MSISDN + appWidgetId, null);
  }

  public static void clearWidgetMsisdn(int appWidgetId) {
    getInstance().edit().remove(WIDGET_MSISDN + appWidgetId).commit();
  }

  /**
   * Dispatches on the runtime type, and null clears the key through putString. Values of other
   * types, such as Float, are not written, though commit still runs.
   */
  private static void set(String key, Object value) {
    final SharedPreferences.Editor editor = getInstance().edit();
    if (value == null) {
      editor.putString(key, null);
    } else if (value instanceof Boolean) {
      editor.putBoolean(key, (Boolean) value);
    } else if (value instanceof Long) {
      editor.putLong(key, (Long) value);
    } else if (value instanceof String) {
      editor.putString(key, (String) value);
    } else if (value instanceof Integer) {
      editor.putInt(key, (Integer) value);
    }
    editor.commit();
  }
  ////////////////////////////////////////// api.notifications /////////////////////////////////////

  public static boolean isDeviceRegistered() {
    return getDeviceId() != null;
  }

  public static String getDeviceId() {
    // The device id is stored in the default preferences, and registration here means this key is
    // non-null.
    return getInstance().getString(DEVICE_ID, null);
  }

  public static void setDeviceRegistered(Device device) {
    getInstance().edit().putString(DEVICE_ID, device.getDeviceId()).commit();
  }
}
