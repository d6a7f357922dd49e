package app.model

import arrow.core.Either
import app.session.SessionStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

// Shared mapper; kind selects which mapping runs.
class ResultFlatMapper(val kind: Int, val target: Any) : Function<Any, Any> {
    /**
     * For kind 0, target must be a PaymentMethodsFeature and value an Either. A Right value is
     * discarded before completing checkout; a Left passes through. Any other kind ignores value
     * and throws IllegalArgumentException when current() is null.
     */
    override fun apply(value: Any): Any {
        when (kind) {
            0 -> {
                val result = value as Either<*, *>
                return when (result) {
                    is Either.Right -> (target as PaymentMethodsFeature).dependencies.checkoutRepository.complete()
                        .map(ResultWrapper)
                        .map(EitherPassThrough)
                    is Either.Left -> Observable.just(Either.Left(result.value))
                }
            }
            else -> return requireNotNull((target as SessionStore).current())
        }
    }
}
