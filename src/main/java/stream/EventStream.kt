package stream

/** A stream of a screen's inputs or events. */
typealias EventStream<T> = io.reactivex.rxjava3.core.Observable<T>
