package app.network.api;

import java.util.List;

import app.widget4.WidgetSettings;

import app.widget.UpdateWidgetSettingsContinuation;

import widget2.DeleteWidgetSettingsSuspend;

import ve.c_2;

public interface PreferencesApi {
    Object deletePreference(String key, c_2 continuation);

    Object getPreferences(c_2 continuation);

    Object reorderItems(int[] order, c_2 continuation);

    Object resetPreferences(c_2 continuation);

    /**
     * The List is raw, so its element type is not checked at compile time.
     */
    Object savePreferences(List list, DeleteWidgetSettingsSuspend deleteWidgetSettingsSuspend);

    /**
     * enabled is a primitive boolean and cannot be null.
     */
    Object setPreferenceEnabled(String key, boolean enabled, c_2 continuation);

    Object syncPreferences(c_2 continuation);

    Object updatePreference(WidgetSettings.WidgetSettingsEntity widgetSettingsEntity, UpdateWidgetSettingsContinuation updateWidgetSettingsContinuation);
}
