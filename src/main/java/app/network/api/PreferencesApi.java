/*
 * Widget preference calls in continuation-passing form. Reordering takes an int array, and both
 * reordering and resetting resolve to a list of WidgetSettings. Saving and updating take
 * WidgetSettingsEntity values and resolve to Unit.
 */
package app.network.api;

import java.util.List;

import app.core.Either;

import app.error.ErrorEntity;

import app.widget4.WidgetInfoEntity;

import app.widget4.WidgetSettings;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface PreferencesApi {
    Object deletePreference(String key, Continuation<? super Boolean> continuation);

    Object getPreferences(Continuation<Object> continuation);

    Object reorderItems(int[] order, Continuation<? super List<? extends WidgetSettings>> continuation);

    Object resetPreferences(Continuation<? super List<? extends WidgetSettings>> continuation);

    Object savePreferences(List<WidgetSettings.WidgetSettingsEntity> list, Continuation<? super Unit> continuation);

    /**
     * Only setPreferenceEnabled wraps its result in an Either with ErrorEntity; deletePreference
     * resolves to a plain Boolean instead.
     */
    Object setPreferenceEnabled(String key, boolean enabled, Continuation<? super Either<? extends ErrorEntity, WidgetInfoEntity>> continuation);

    Object syncPreferences(Continuation<? super Unit> continuation);

    Object updatePreference(WidgetSettings.WidgetSettingsEntity widgetSettingsEntity, Continuation<? super Unit> continuation);
}
