/*
 * Runs a flowable that emits the params' checkout order result once and flat-maps it through
 * EffectTransformer, which receives this use case, the number 1 and the whole params, so
 * valveSubject reaches it only through params.
 */
package app.checkout

import app.core.Either
import app.error.ErrorEntity
import app.network.api.OrderApi
import app.observable.FlowableUseCase
import app.payment.checkout.CheckoutOrderResult
import app.scheduler.UseCaseDispatcher
import app.contacts.EffectTransformer

class CheckoutValveUseCase(
    dispatcher: UseCaseDispatcher,
    val orderRepository: OrderApi
) : FlowableUseCase<CheckoutValveUseCase.Params>(dispatcher) {

    override fun createFlowable(params: Params): io.reactivex.rxjava3.core.Flowable<out Either<ErrorEntity, Any>> {
        return io.reactivex.rxjava3.core.Flowable.just(params.checkoutOrderResultEither)
            .flatMap(EffectTransformer(this, 1, params))
    }

    data class Params(
        val valveSubject: events.EventStore<Boolean>,
        val checkoutOrderResultEither: Either<ErrorEntity, CheckoutOrderResult<*>>
    )
}
