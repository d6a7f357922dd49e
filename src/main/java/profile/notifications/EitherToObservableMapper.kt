/*
 * Turns an Either result into a stream of errors for use with RxJava flatMap, so only failures go
 * on to later steps.
 */
package profile.notifications

import app.core.Either
import app.error2.ErrorInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

// A success emits nothing; a failure emits its error.
internal object EitherToObservableMapper : Function<Either<ErrorInfo, *>, Observable<ErrorInfo>> {
    /**
     * Observable.never() neither emits nor completes, so a flatMap over a success stays open
     * instead of finishing.
     */
    override fun apply(either: Either<ErrorInfo, *>): Observable<ErrorInfo> = when (either) {
        is Either.Success -> Observable.never()
        is Either.Failure -> Observable.just(either.value)
    }
}
