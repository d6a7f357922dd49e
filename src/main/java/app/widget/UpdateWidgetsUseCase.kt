package app.widget

import app.core.GoogleApiClientCallbacks
import app.core.Either
import app.util.result.Outcome
import app.util.result.Pending
import app.util.result.Resolved
import app.error2.ErrorInfo
import app.widget2.WidgetContent
import app.widget2.WidgetInfo
import app.widget2.WidgetSettings
import app.widget2.WidgetStatus

internal class UpdateWidgetsUseCase(
    private val widgetInfoStore: GoogleApiClientCallbacks,
    internal val widgetLoader: GetWidgetsInfosForSettingsWithIdUseCase,
    internal val widgetInfoSource: ScreenDispatcher
) {

    /**
     * With a result, there is one item per map entry. Without one, settings are fetched again by
     * widgetIds and none has outcome data.
     */
    suspend fun buildWidgetItems(
        result: Map<WidgetSettings, Outcome>?,
        widgetIds: List<Int>
    ): List<WidgetContent> {
        return if (result != null) {
            result.map { (settings, pending) ->
                val either: Either<ErrorInfo, WidgetInfo>? =
                    if (pending is Pending) null else (pending as Resolved).result
                WidgetContent(
                    status = resolveWidgetState(settings, either),
                    settings = settings
                )
            }
        } else {
            widgetInfoSource.fetchMapped(widgetIds.toIntArray()).map { settings ->
                WidgetContent(
                    status = resolveWidgetState(settings, null),
                    settings = settings
                )
            }
        }
    }

    companion object {
        fun resolveWidgetState(
            settings: WidgetSettings,
            either: Either<ErrorInfo, WidgetInfo>?
        ): WidgetStatus = when {
            // Corrupted is checked first, so it wins over a loaded offer or error; no outcome yet
            // means Loading.
            settings.isCorrupted -> WidgetStatus.Corrupted

            either != null -> when (either) {
                is Either.Success -> WidgetStatus.Offer(either.value)
                is Either.Failure -> WidgetStatus.WidgetError(either.error)
            }

            else -> WidgetStatus.Loading
        }

    }
}
