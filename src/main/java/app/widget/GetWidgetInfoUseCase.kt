/*
 * Batches widget-info requests and publishes each subscription's outcome on one shared result
 * stream. Params pushed into subject are buffered by the pipeline that ScreenArgsProvider builds
 * and reduced by ParamsGrouper to one per subscription. They are then fetched concurrently through
 * FetchWidgetInfoMapper, which runs FetchWidgetInfoCoroutine as an Rx single. Both subjects are
 * created lazily, and reading subject.value is what subscribes the pipeline to resultSubject.
 */
package app.widget

import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.network.api.PreferencesApi
import app.plans.SubscriptionUuid
import app.core.Either
import app.scheduler.UseCaseDispatcher
import app.widget2.WidgetInfo
import handlers.BaseUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.rx3.rxSingle

class GetWidgetInfoUseCase(
        val schedulers: UseCaseDispatcher,
        val repository: PreferencesApi,
        val mapToWidgetInfo: WidgetInfoFactory,
        val mapToError: ErrorMapper
) : BaseUseCase(schedulers) {

    /**
     * Shared by every batch: results for all subscriptions arrive here in completion order, each
     * tagged with its uuid.
     */
    val resultSubject: Lazy<PublishSubject<Pair<SubscriptionUuid, Either<ErrorInfo, WidgetInfo>>>> = lazy {
        PublishSubject.create<Pair<SubscriptionUuid, Either<ErrorInfo, WidgetInfo>>>()
    }

    @Suppress("UNCHECKED_CAST")
    val subject: Lazy<PublishSubject<Params>> = lazy {
        // Kind 0 returns the input subject after it is already subscribed, so the lazy delegate
        // makes the pipeline exist once per use case.
        ScreenArgsProvider(0, this).invoke() as PublishSubject<Params>
    }

    data class Params(
            val shouldRefreshData: Boolean,
            val subscriptionUuid: SubscriptionUuid
    )

    private class FetchWidgetInfoMapper(
            private val useCase: GetWidgetInfoUseCase
    ) : Function<Params, Observable<Pair<SubscriptionUuid, Either<ErrorInfo, WidgetInfo>>>> {

        override fun apply(params: Params): Observable<Pair<SubscriptionUuid, Either<ErrorInfo, WidgetInfo>>> {
            return rxSingle { FetchWidgetInfoCoroutine(useCase, params).invoke() }.toObservable()
        }
    }

    class ParamsGrouper(val useCase: GetWidgetInfoUseCase) : Function<List<Params>, Observable<Pair<SubscriptionUuid, Either<ErrorInfo, WidgetInfo>>>> {

        /**
         * Drops duplicate params and keeps one per subscriptionUuid, preferring
         * the one with shouldRefreshData == true.
         */
        override fun apply(paramsList: List<Params>): Observable<Pair<SubscriptionUuid, Either<ErrorInfo, WidgetInfo>>> {
            // Example: [(false,A),(true,A),(false,A),(false,B)] loses its repeated (false,A), then
            // yields (true,A) and (false,B). maxConcurrency Int.MAX_VALUE lets every fetch in the
            // batch run at once.
            return Observable.fromIterable(paramsList
                    .distinct()
                    .groupBy { it.subscriptionUuid }
                    .map { entry ->
                        entry.value
                                .find { params -> params.shouldRefreshData }
                                ?: entry.value[0]
                    }
            )
                    .flatMap(FetchWidgetInfoMapper(useCase), Int.MAX_VALUE)
        }
    }
}
