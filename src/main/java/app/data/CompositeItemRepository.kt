/*
 * Serves PreferencesApi from three sources. Widget settings live in local, widget info comes from
 * remote, and widget ids and refreshes come from framework, which also receives the LookupApi
 * members through delegation. Every id-based read goes through fetchItem, which never returns
 * null.
 */
package app.data

import app.api.LookupApi
import app.api.WidgetApi
import app.api.WidgetRepository
import app.error.ErrorEntity
import app.network.api.PreferencesApi
import app.core.Either
import app.widget4.WidgetInfoEntity
import app.widget4.WidgetSettings
import app.widget4.WidgetSettings.WidgetSettingsEntity

class CompositeItemRepository(
    val remote: WidgetApi,
    val local: WidgetRepository,
    val framework: LookupApi,
) : PreferencesApi, LookupApi by framework {

    override suspend fun getPreferences(): Any? {
        return framework.updateWidgets()
    }

    override suspend fun savePreferences(
        settings: List<WidgetSettingsEntity>,
    ) {
        // Only each entity's widgetId reaches local; the other settings fields are not passed on.
        local.saveAll(settings.map { it.widgetId })
    }

    override suspend fun updatePreference(
        settings: WidgetSettingsEntity,
    ) {
        local.saveEntry(settings)
    }

    /**
     * Keeps the order of ids, so [3, 1] yields the entry or placeholder for 3, then for 1.
     */
    override suspend fun reorderItems(ids: IntArray): List<WidgetSettings> {
        return ids.map { fetchItem(it) }
    }

    override suspend fun resetPreferences(): List<WidgetSettings> {
        // Each returned item's value list is flattened in order, so groups [1, 2] and [3] yield
        // results for 1, 2 and 3.
        return framework.getWidgetIds()
            .flatMap { item -> item.value }
            .map { fetchItem(it) }
    }

    /**
     * True only when removeEntry returned a non-null entry.
     */
    override suspend fun deletePreference(id: String?): Boolean =
        local.removeEntry(id) != null

    override suspend fun syncPreferences() {
        local.clearEntries()
    }

    /**
     * Enabling returns the remote result, success or error. Disabling returns the removed local
     * entry wrapped as Success, so a disable with no local entry can still end in a remote call.
     */
    override suspend fun setPreferenceEnabled(
        id: String,
        enabled: Boolean,
    ): Either<ErrorEntity, WidgetInfoEntity> =
        if (enabled) {
            local.loadEntry(id)
            val result = remote.getWidgetInfo(id)
            // Store the widget locally only when the remote call succeeded
            if (result is Either.Success) {
                local.saveWidget(result.value)
            }
            result
        } else {
            // No local entry: fall back to the enabled path, which fetches it remotely
            local.removeEntry(id)
                ?.let { Either.Success(it) }
                ?: setPreferenceEnabled(id, true)
        }
    /**
     * A missing local entry becomes WidgetSettings.Empty carrying the requested id.
     */
    suspend fun fetchItem(id: Int): WidgetSettings =
        local.getEntry(id) ?: WidgetSettings.Empty(id)
}
