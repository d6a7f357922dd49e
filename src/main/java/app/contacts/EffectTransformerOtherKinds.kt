package app.contacts

import app.common.ValveResultMapper
import app.core.Either
import app.payment.checkout.CheckoutOrderResult
import app.checkout.CheckoutValveUseCase
import app.checkout.ValveAwaitMapper
import app.payment.order.OrderResultMapper
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable

/** EffectTransformer's checkout-valve kind, moved here unchanged; it needs the checkout valve, still out. */
internal class EffectTransformerOtherKinds(private val target: Any, private val argument: Any) {
    fun apply(o: Any): Any =
        when (val order = o as Either<*, *>) {
                    is Either.Success -> {
                        val orderResult = order.value as CheckoutOrderResult
                        val params = argument as CheckoutValveUseCase.Params
                        val useCase = target as CheckoutValveUseCase
                        // LATEST keeps only the newest valve signal under backpressure, and
                        // switchMap drops an unfinished await when a new signal arrives.
                        params.valveSubject.toFlowable(BackpressureStrategy.LATEST)
                            .switchMap(ValveAwaitMapper(useCase, orderResult))
                            .map(OrderResultMapper(1, orderResult))
                            .map(ValveResultMapper)
                    }
                    is Either.Failure -> Flowable.just(Either.Failure(order.value))
                }
}
