/*
 * Base for use cases that wrap a suspending execute(params) in an RxJava Observable. The work runs
 * on subscribeScheduler(), and results are delivered on the dispatcher's post-thread scheduler.
 */
package app.observable

import app.scheduler.UseCaseDispatcher
import handlers.BaseUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import app.util2.NoOpLogger
import kotlinx.coroutines.rx3.rxSingle

abstract class ObservableParamsUseCase<T : Any, Params>(dispatcher: UseCaseDispatcher) :
    BaseUseCase(dispatcher) {

    object ParamsErrorLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            NoOpLogger.log("ExampleCarrier", it)
        }
    }

    fun observe(params: Params): Observable<T> {
        // rxSingle runs execute once per subscriber at subscription time; the Observable emits one
        // non-null value and completes, or logs and then forwards the error.
        val obs = rxSingle { execute(params) }
            .subscribeOn(subscribeScheduler())
            .observeOn(dispatcher.postThread.scheduler())
            .doOnError(ParamsErrorLogger)
        return obs.toObservable()
    }

    abstract suspend fun execute(param: Params): T
}
