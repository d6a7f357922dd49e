package app.widget

import app.error2.ErrorInfo
import app.error2.GenericError
import app.network.api.PreferencesApi
import app.plans.SubscriptionUuid
import app.core.Either
import app.result.Loadable
import app.result.Loaded
import app.result.NotLoaded
import app.rx.DisposeAction
import app.widget2.WidgetInfo
import app.widget2.WidgetSettings
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.rx3.asFlow

class GetWidgetsInfosForSettingsWithIdUseCase(
    private val getWidgetInfo: GetWidgetInfoUseCase,
    private val widgetRepository: ScreenDispatcher,
    private val dataRefresher: PreferencesApi
) {

    /**
     * Collects everything into a map, so this suspends until every subscription's flow completes
     * (each with its first result). A failing sync or fetch is not caught here and is thrown to the
     * caller.
     */
    suspend operator fun invoke(params: Params) =
        flow {
            // Sync runs before the widgets are read.
            if (params.shouldRefreshData)
                dataRefresher.syncPreferences()

            // Group the widgets by their subscription so each subscription is loaded once
            widgetRepository
                .fetchMapped(params.widgetIds.toIntArray())
                .groupBy { it.subscriptionContext }
                .forEach {
                    emit(it.toPair())
                }
        }
            .flatMapConcat { value ->
                val subscriptionUuid = value.first?.subscriptionUuid
                // Widgets with no subscription, or one without a uuid, get NotLoaded and trigger
                // no request.
                if (subscriptionUuid == null)
                    value.second
                        .map { it to NotLoaded }
                        .asFlow()
                else
                    attachWidgetInfo(value.second, subscriptionUuid, params.shouldRefreshData)
            }
            .toList()
            .toMap()

    private fun attachWidgetInfo(
        widgetSettings: List<WidgetSettings>,
        subscriptionUuid: SubscriptionUuid,
        shouldRefreshData: Boolean
    ): Flow<Pair<WidgetSettings, Loadable<Either<ErrorInfo, WidgetInfo>>>> {
        // Errors upstream of catch become Loaded(Failure) for every widget, with an empty message
        // when the error has none, and then the flow completes.
        val widgetInfoParams = GetWidgetInfoUseCase.Params(
            shouldRefreshData = shouldRefreshData,
            subscriptionUuid = subscriptionUuid
        )
        // Concurrency is unbounded through Int.MAX_VALUE, and results are observed on the main
        // scheduler.
        return Observable.just(widgetInfoParams)
            .doOnSubscribe(ParamsRefreshConsumer(getWidgetInfo, widgetInfoParams))
            .flatMap(SubjectSupplier(getWidgetInfo), Int.MAX_VALUE)
            .subscribeOn(getWidgetInfo.subscribeScheduler())
            .observeOn(getWidgetInfo.schedulers.postThread.scheduler())
            .doOnDispose(DisposeAction)
            .asFlow()
            // Only keep the results that belong to the requested subscription
            .filter { it.first.uuid == subscriptionUuid.uuid }
            // The shared results subject never completes: the first result answers this request
            .take(1)
            .map { it.second }
            .filterNotNull()
            .map { result -> widgetSettings.map { it to Loaded(result) } }
            .catch { error ->
                // On failure every widget of the subscription gets the same error
                emit(widgetSettings.map { it to Loaded(Either.Failure(GenericError(error.message.orEmpty(), ""))) })
            }
            .flatMapConcat { widgetInfoList ->
                flow { widgetInfoList.map { emit(it) } }
            }
    }

    data class Params(val shouldRefreshData: Boolean, val widgetIds: List<Int>)
}
