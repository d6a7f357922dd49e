package app.model

import app.common.DeepLinkNavigationOption
import arrow.core.Either
import app.deeplink.DeepLinkCoroutine
import app.deeplink.DeepLinkFeature
import app.deeplink.DeepLinkNavigationMapper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.rx3.rxSingle
import app.mvi.BaseFeature

// Shared mapper; kind selects which mapping runs.
class ReloadFlatMapper(val target: BaseFeature<*, *, *>, val kind: Int) : Function<Any, Observable<out Any>> {
    /**
     * Kind 0 serves the ask flow of PaymentMethodsFeature. Any other kind serves DeepLinkFeature.
     * A wrong target type throws ClassCastException.
     */
    override fun apply(value: Any): Observable<out Any> {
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
            else -> {
                // Value must be a DeepLinkNavigationOption. The cast throws otherwise.
                val option = value as DeepLinkNavigationOption
                val feature = target as DeepLinkFeature
                val interactor = feature.interactor
                val observable = rxSingle(DeepLinkCoroutine(interactor, null)).toObservable()
                // The same option is passed to the mapper for the deep-link result.
                return observable.flatMap(DeepLinkNavigationMapper(option, feature), Int.MAX_VALUE)
            }
        }
    }
}
