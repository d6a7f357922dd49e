package app.verification.state

import app.orders.CardValidator
import app.orders.DataSource
import app.orders.OrderSettings
import app.orders.OrdersRepository
import app.payment.blik.BlikCheckout
import app.payment.checkout.BlikInput
import app.payment.checkout.CheckoutIdentifiers
import kotlinx.coroutines.rx3.asObservable
import app.scheduler.UseCaseDispatcher
import app.verification.request.BlikRequests

/**
 * Maps an order input to BLIK checkout results, run on the dispatcher's schedulers.
 */
class OrderStateMapper(
    val dispatcher: UseCaseDispatcher,
    val cardValidator: CardValidator,
    val ordersRepository: OrdersRepository,
    val dataSource: DataSource,
    val orderSettings: OrderSettings,
) {
    operator fun invoke(
        input: OrderSettings.Input,
    ) = run {
        val order = input.order
        val identifiers = CheckoutIdentifiers(
            order.uuid,
            order.paymentMethodSlug,
            order.prices.toPay
        )
        val isAwaiting = input.isAwaiting
        // WithoutCode sends no BLIK code; WithCode forwards the entered code
        // unchanged.
        val blik = when (input) {
            is OrderSettings.Input.WithoutCode -> BlikInput.BlikAbsent
            is OrderSettings.Input.WithCode -> BlikInput.BlikCode(input.code)
        }
        val results = orderSettings.blikCheckout.execute(
            BlikCheckout.Params(identifiers, isAwaiting, blik)
        )
        // Work subscribes on the dispatcher's subscribe scheduler; results are delivered on its
        // observe scheduler.
        results
            .asObservable()
            .subscribeOn(dispatcher.executionThread.scheduler())
            .observeOn(dispatcher.postThread.scheduler())
    }

    /** Pays the order of a BLIK request: with the saved payment, or with the typed code. */
    fun observeState(request: BlikRequests.Request) = invoke(
        when (request) {
            is BlikRequests.Request.LoadRequest -> OrderSettings.Input.WithoutCode(request.order, request.valve)
            is BlikRequests.Request.CodeRequest -> OrderSettings.Input.WithCode(request.order, request.valve, request.code)
        }
    )
}
