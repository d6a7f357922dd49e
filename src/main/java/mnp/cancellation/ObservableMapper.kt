/*
 * Turns each cancel request into an Observable that runs the suspending cancelPorting call as a
 * Single, using the presenter's factory and the subscription context read from the model at that
 * moment.
 */
package mnp.cancellation

import kotlinx.coroutines.rx3.rxSingle
import app.rx.RxSchedulers as ObservableSchedulers
import app.rx.RxSchedulers as SingleSchedulers
import app.scheduler.UseCaseDispatcher

class ObservableMapper<T, R>(val presenter: MnpCancellationPresenter) : io.reactivex.rxjava3.functions.Function<Unit, io.reactivex.rxjava3.core.Observable<*>> {
    override fun apply(it: Unit): io.reactivex.rxjava3.core.Observable<*> {
        val factory = presenter.factory
        val context = (presenter.model as MnpCancellationModel).context
        val single = rxSingle { cancelPorting(factory, context) }
        // The factory's primary must be a UseCaseDispatcher; it goes to both RxSchedulers helpers,
        // apply first, then toObservable.
        val dispatcher = factory.primary as UseCaseDispatcher
        return ObservableSchedulers.toObservable(dispatcher, SingleSchedulers.apply(dispatcher, single), "toObservable(...)")
    }
}
