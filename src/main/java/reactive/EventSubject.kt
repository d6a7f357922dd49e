package reactive

/** A hot subject that a screen's inputs are sent into. */
typealias EventSubject<T> = io.reactivex.rxjava3.subjects.PublishSubject<T>
