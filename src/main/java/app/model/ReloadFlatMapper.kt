package app.model

import arrow.core.Either
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import app.mvi.BaseFeature

// Shared mapper; kind selects which mapping runs.
class ReloadFlatMapper(val target: BaseFeature<*, *, *, *>, val kind: Int) : Function<Any, Observable<Either<*, *>>> {
    /**
     * Kind 0 serves the ask flow of PaymentMethodsFeature. Any other kind serves DeepLinkFeature.
     * A wrong target type throws ClassCastException.
     */
    override fun apply(value: Any): Observable<Either<*, *>> {
        when (kind) {
            0 -> {
                val result = value as Either<*, *>
                return when (result) {
                    is Either.Right -> PaymentMethodsFeature.loadPaymentMethods(target as PaymentMethodsFeature)
                        .map(RightWrapper)
                        .map(EitherPassThroughAlt)
                    is Either.Left -> Observable.just(Either.Left(result.value))
                }
            }
            // The deep-link kind stands in ReloadFlatMapperDeepLink.kt, out of the build with
            // DeepLinkFeature, which is in no file.
            else -> throw IllegalArgumentException("ReloadFlatMapper kind $kind serves DeepLinkFeature")
        }
    }
}
