/*
 * Produces flows of widget content lists for the widgets to show. The logged-in flow emits twice
 * through helper lambdas: first from stored settings with no load result, then from the loader's
 * result map. Both lists go through buildWidgetItems, which picks each status with
 * resolveWidgetState. The logged-out flow emits once, with every widget LoggedOut.
 */
package app.widget

import app.core.Either
import app.error2.ErrorInfo
import app.routing.SessionHolder
import app.result.Loadable
import app.result.NotLoaded
import app.result.Loaded
import app.widget2.WidgetContent
import app.widget2.WidgetInfo
import app.widget2.WidgetSettings
import app.widget2.WidgetStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateWidgetsUseCase(
    val session: SessionHolder,
    internal val widgetLoader: GetWidgetsInfosForSettingsWithIdUseCase,
    internal val widgetInfoSource: ScreenDispatcher,
) {

    /** Shows the widgets loading, then with their loaded infos. */
    fun loggedInContent(update: Boolean, widgetIds: List<Int>): Flow<List<WidgetContent>> = flow {
        // The placeholder list comes first, so widgets show before the loader finishes.
        LoadWidgetInfosFallbackLambda(this, this@UpdateWidgetsUseCase, widgetIds)()
        LoadWidgetInfosLambda(this, this@UpdateWidgetsUseCase, update, widgetIds)()
    }

    fun loggedOutContent(widgetIds: List<Int>): Flow<List<WidgetContent>> = flow {
        LoggedOutContentLambda(this, this@UpdateWidgetsUseCase, widgetIds)()
    }

    suspend fun buildWidgetItems(
        result: Map<WidgetSettings, Loadable<Either<ErrorInfo, WidgetInfo>>>?,
        widgetIds: List<Int>
    ): List<WidgetContent> {
        // With a map, widgetIds is unused, and NotLoaded entries count as having no result, so
        // they show Loading.
        return if (result != null) {
            result.map { (settings, pending) ->
                val either: Either<ErrorInfo, WidgetInfo>? =
                    if (pending is NotLoaded) null else (pending as Loaded).value
                WidgetContent(
                    status = resolveWidgetState(settings, either),
                    settings = settings
                )
            }
        } else {
            // Without a map, every widget that is not corrupted is Loading.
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
            // Corruption wins over any result; for example, corrupted settings with a Success
            // still give Corrupted.
            settings.isCorrupted -> WidgetStatus.Corrupted

            either != null -> when (either) {
                is Either.Success -> WidgetStatus.Offer(either.value)
                is Either.Failure -> WidgetStatus.WidgetError(either.error)
            }

            else -> WidgetStatus.Loading
        }

    }
}
