package app.widget

import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.network.api.PreferencesApi
import app.observable.FlowableUseCase
import app.plans.SubscriptionUuid
import arrow.core.Either
import app.scheduler.UseCaseDispatcher
import app.widget2.WidgetInfo
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.rx2.rxSingle

class GetWidgetInfoUseCase(
        threadConfiguration: UseCaseDispatcher,
        val repository: PreferencesApi,
        val mapToWidgetInfo: WidgetInfoHolder,
        val mapToError: ErrorMapper
) : FlowableUseCase(threadConfiguration) {

    /**
     * One results stream is shared by all requests. Each item carries its subscription uuid so
     * subscribers can pick their own. As a PublishSubject it drops results emitted before anyone
     * subscribes.
     */
    val resultSubject: Lazy<PublishSubject<Pair<SubscriptionUuid, Either<WidgetInfo, ErrorInfo>>>> = lazy {
        PublishSubject.create<Pair<SubscriptionUuid, Either<WidgetInfo, ErrorInfo>>>()
    }

    /**
     * The first access builds and subscribes the batching pipeline through ScreenArgsProvider kind
     * 0. The cast holds because that branch returns a PublishSubject of Params.
     */
    @Suppress("UNCHECKED_CAST")
    val subject: Lazy<PublishSubject<Params>> = lazy {
        ScreenArgsProvider(0, this).invoke() as PublishSubject<Params>
    }

    data class Params(
            val shouldRefreshData: Boolean,
            val subscriptionUuid: SubscriptionUuid
    )

    private class FetchWidgetInfoMapper(
            private val useCase: GetWidgetInfoUseCase
    ) : Function<Params, Observable<Pair<SubscriptionUuid, Either<WidgetInfo, ErrorInfo>>>> {

        /**
         * Each params becomes one single-item observable that runs the suspending fetch.
         */
        override fun apply(params: Params): Observable<Pair<SubscriptionUuid, Either<WidgetInfo, ErrorInfo>>> {
            return rxSingle { FetchWidgetInfoCoroutine(useCase, params).invoke() }.toObservable()
        }
    }

    class ParamsGrouper(val useCase: GetWidgetInfoUseCase) : Function<List<Params>, Observable<Pair<SubscriptionUuid, Either<WidgetInfo, ErrorInfo>>>> {

        /**
         * Drops duplicate params and keeps one per subscriptionUuid, preferring
         * the one with shouldRefreshData == true.
         */
        override fun apply(paramsList: List<Params>): Observable<Pair<SubscriptionUuid, Either<WidgetInfo, ErrorInfo>>> {
            // Example: the batch [(false, A), (true, A), (false, B)] gives two fetches, A with
            // refresh true and B with false.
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
