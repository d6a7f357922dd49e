/*
 * Turns the result of adding a payment method into a stream of Either-wrapped effects for
 * PaymentMethodsFeature.handleWish. A Left comes out as a new Left holding the same value. A Right
 * must hold a CheckoutResult. On success the code branches on the presentation model's flow: one
 * branch observes the ActivateTaltaZoUseCase and maps through ResultFlatMapper and
 * TaltaZoEffectMapper, the other reloads payment methods and passes each effect through
 * EffectOrNoOp. A cancellation emits CancelCheckoutEffect.
 */
package app.model

import arrow.core.Either
import checkout.CheckoutResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import taltazo.usecase.ActivateTaltaZoUseCase
import app.mvi.Effect

class AddPaymentResultMapper(val feature: PaymentMethodsFeature) : Function<Either<*, *>, Observable<Either<*, *>>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(result: Either<*, *>): Observable<Either<*, *>> = when (result) {
        is Either.Right -> {
            // Any Right value that is not a CheckoutResult throws ClassCastException here.
            val effects: Observable<Effect> = when (result.value as CheckoutResult) {
                is CheckoutResult.CheckoutSuccess -> {
                    // In TaltaZo mode, auto-refill is enabled and then the checkout is
                    // completed. In Default mode, payment methods are reloaded and an add-card
                    // success is appended.
                    when (val mode = (feature.presentationModel as PaymentMethodsPresentationModel).flow) {
                        is PaymentFlow.EnableTaltaZoFlow -> (feature.dependencies.preferences as ActivateTaltaZoUseCase).observe(mode.subscriptionContext)
                            .flatMap(ResultFlatMapper(0, feature) as Function<Any, Observable<Either<*, *>>>, Int.MAX_VALUE)
                            .map(TaltaZoEffectMapper())
                        is PaymentFlow.PaymentManagementFlow -> PaymentMethodsFeature.loadPaymentMethods(feature)
                            .flatMap(EffectOrNoOp, Int.MAX_VALUE)
                    }
                }
                is CheckoutResult.CheckoutCancelled -> Observable.just(PaymentMethodsFeature.CancelCheckoutEffect)
            }
            // Wrapping each effect in Right gives this branch the same Either element type as the
            // Left branch.
            effects.map(EitherRightWrapper).map(EitherIdentity)
        }
        is Either.Left -> Observable.just(Either.Left(result.value))
    }
}
