package app.rx

import app.scheduler.UseCaseDispatcher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

// How a use case's Single runs: its work on the dispatcher's execution thread, its result handed on
// as an Observable on the post thread (the main looper). Callers name the object under several names.

/** Subscribes to the use case's Single on the execution thread. */
fun <T : Any> applySchedulers(dispatcher: UseCaseDispatcher, single: Single<T>): Single<T> =
    single.subscribeOn(dispatcher.executionThread.scheduler())

/** The Single's result as an Observable, observed on the post thread. */
fun <T : Any> toObservable(dispatcher: UseCaseDispatcher, single: Single<T>, description: String = "toObservable"): Observable<T> =
    single.toObservable().observeOn(dispatcher.postThread.scheduler())

fun <T : Any> Single<T>.subscribeOnWorker(dispatcher: UseCaseDispatcher): Single<T> = applySchedulers(dispatcher, this)

fun <T : Any> Single<T>.toObservableOnMain(dispatcher: UseCaseDispatcher): Observable<T> = toObservable(dispatcher, this)

object RxSchedulers {
    @JvmStatic
    fun <T : Any> applySchedulers(dispatcher: UseCaseDispatcher, single: Single<T>): Single<T> =
        app.rx.applySchedulers(dispatcher, single)

    @JvmStatic
    fun <T : Any> subscribeOn(dispatcher: UseCaseDispatcher, single: Single<T>): Single<T> =
        app.rx.applySchedulers(dispatcher, single)

    @JvmStatic
    fun <T : Any> apply(dispatcher: UseCaseDispatcher, single: Single<T>): Single<T> =
        app.rx.applySchedulers(dispatcher, single)

    @JvmStatic
    fun <T : Any> create(dispatcher: UseCaseDispatcher, single: Single<T>): Single<T> =
        app.rx.applySchedulers(dispatcher, single)

    @JvmStatic
    fun <T : Any> toObservable(dispatcher: UseCaseDispatcher, single: Single<T>, description: String = "toObservable"): Observable<T> =
        app.rx.toObservable(dispatcher, single, description)
}

/** Passes the first item of each window and drops the rest, so a double tap acts once. */
fun <T : Any> Observable<T>.throttleClicks(windowMillis: Long): Observable<T> =
    throttleFirst(windowMillis, TimeUnit.MILLISECONDS)

fun <T : Any> Observable<T>.throttled(windowMillis: Long): Observable<T> = throttleClicks(windowMillis)

/** Passes an item once no newer one came for the window, so typing settles before it is acted on. */
fun <T : Any> Observable<T>.debounced(windowMillis: Long): Observable<T> =
    debounce(windowMillis, TimeUnit.MILLISECONDS)

fun <T : Any> Observable<T>.debounce(windowMillis: Long): Observable<T> = debounced(windowMillis)

/** The payment-methods screen's name for throttleClicks: a tap's wish goes out once a window. */
fun <T : Any> Observable<T>.delayPayloadEmit(windowMillis: Long): Observable<T> = throttleClicks(windowMillis)
