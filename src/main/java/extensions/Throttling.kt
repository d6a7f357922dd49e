package extensions

import app.rx.throttleClicks as throttledClicks
import io.reactivex.rxjava3.core.Observable

/** [source]'s items, at most one a [windowMillis] window (so a double tap counts once). */
fun <T : Any> throttleClicks(source: Observable<T>, windowMillis: Long): Observable<T> = source.throttledClicks(windowMillis)

/** [source]'s items, at most one a [windowMillis] window. */
fun <T : Any> throttled(source: Observable<T>, windowMillis: Long): Observable<T> = source.throttledClicks(windowMillis)
