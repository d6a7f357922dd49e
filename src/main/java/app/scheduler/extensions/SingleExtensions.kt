package app.scheduler.extensions

import app.rx.subscribeOnWorker as workerSubscription
import app.rx.toObservableOnMain as mainObservable
import app.scheduler.UseCaseDispatcher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/** Subscribes to the Single on the dispatcher's execution thread. */
fun <T : Any> Single<T>.subscribeOnWorker(dispatcher: UseCaseDispatcher): Single<T> = workerSubscription(dispatcher)

/** The Single's result as an Observable on the dispatcher's post thread. */
fun <T : Any> Single<T>.toObservableOnMain(dispatcher: UseCaseDispatcher): Observable<T> = mainObservable(dispatcher)
