package app.model

import app.core.Either
import app.flow.CurrentPaymentMethodFetcher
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
                    is Either.Success -> ((target as PaymentMethodsFeature).dependencies.clock as CurrentPaymentMethodFetcher).observe()
                        .map(ResultWrapper)
                        .map(EitherPassThrough)
                    is Either.Failure -> Observable.just(arrow.core.Either.Left(result.value))
                }
            }
            // The session store's kind stands in ResultFlatMapperOtherKinds.kt, out of the build:
            // app.session.SessionStore is in no file.
            else -> throw IllegalArgumentException("ResultFlatMapper kind $kind")
        }
    }
}
