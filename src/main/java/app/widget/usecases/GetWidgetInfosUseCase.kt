package app.widget.usecases

import app.core.Either
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.network.api.PreferencesApi
import app.widget2.WidgetInfo
import app.widget2.WidgetSettings

/**
 * Loads the settings of the given widgets, each with the info of its subscription.
 */
class GetWidgetInfosUseCase(
    private val repository: PreferencesApi,
    private val errorMapper: ErrorMapper,
    private val mapper: WidgetInfoMapper,
) {

    /**
     * With shouldRefreshData the stored infos are dropped first and each subscription's info is
     * fetched anew; otherwise a stored info is used where there is one. Each subscription is
     * loaded once; a widget with no subscription maps to null.
     */
    suspend operator fun invoke(
        shouldRefreshData: Boolean,
        widgetIds: List<Int>,
    ): Map<WidgetSettings, Either<ErrorInfo, WidgetInfo>?> {
        if (shouldRefreshData) repository.syncPreferences()
        return fetchMapped(widgetIds.toIntArray())
            .groupBy { it.subscriptionContext }
            .flatMap { (subscription, widgets) ->
                val info = subscription?.let { load(it.subscriptionUuid.uuid, shouldRefreshData) }
                widgets.map { it to info }
            }
            .toMap()
    }

    /** The settings of the given widgets, in their order; unconfigured ones get defaults. */
    suspend fun fetchMapped(widgetIds: IntArray): List<WidgetSettings> =
        mapper.widgetMapper.map(repository.reorderItems(widgetIds))

    private suspend fun load(subscriptionUuid: String, refresh: Boolean): Either<ErrorInfo, WidgetInfo> =
        when (val result = repository.setPreferenceEnabled(subscriptionUuid, refresh)) {
            is Either.Success -> Either.Success(mapper.map(result.value))
            is Either.Failure -> Either.Failure(errorMapper.map(result.error))
        }
}
