package app.network.api;

import java.util.List;

import app.widget4.WidgetSettings;

import app.widget.UpdateWidgetSettingsContinuation;

import widget2.DeleteWidgetSettingsSuspend;

import kotlin.coroutines.Continuation;

public interface PreferencesApi {
    Object deletePreference(String key, Continuation continuation);

    Object getPreferences(Continuation continuation);

    Object reorderItems(int[] order, Continuation continuation);

    Object resetPreferences(Continuation continuation);

    /**
     * The List is raw, so its element type is not checked at compile time.
     */
    Object savePreferences(List list, DeleteWidgetSettingsSuspend deleteWidgetSettingsSuspend);

    /**
     * enabled is a primitive boolean and cannot be null.
     */
    Object setPreferenceEnabled(String key, boolean enabled, Continuation continuation);

    Object syncPreferences(Continuation continuation);

    Object updatePreference(WidgetSettings.WidgetSettingsEntity widgetSettingsEntity, UpdateWidgetSettingsContinuation updateWidgetSettingsContinuation);
}
