/*
 * Starts a BLIK checkout for an order and returns its results as an observable stream of Either
 * values. observeState turns a BLIK request into an input, with or without a code, and passes it
 * to invoke. invoke builds the checkout identifiers, runs the checkout use case held by
 * orderSettings, and picks the schedulers for the work and for delivering results.
 */
package app.verification.state

import app.core.Either
import app.error2.ErrorInfo
import app.orders.CardValidator
import checkout.CheckoutResult
import io.reactivex.rxjava3.core.Flowable
import app.orders.DataSource
import app.orders.OrderSettings
import app.orders.OrdersRepository
import app.checkout.BlikCheckoutAwaitingUseCase
import app.payment.checkout.BlikInput
import app.payment.checkout.CheckoutIdentifiers
import app.scheduler.UseCaseDispatcher
import app.verification.request.BlikRequests

class OrderStateMapper(
    val dispatcher: UseCaseDispatcher,
    val cardValidator: CardValidator,
    val ordersRepository: OrdersRepository,
    val dataSource: DataSource,
    val orderSettings: OrderSettings,
) {
    /**
     * Each call starts a new checkout through the use case and returns a new stream.
     */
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
        // Only the Flowable type is checked at runtime; an element of another type fails later,
        // when a subscriber uses it.
        @Suppress("UNCHECKED_CAST")
        val results = orderSettings.blikCheckout.execute(
            BlikCheckoutAwaitingUseCase.Params(identifiers, isAwaiting, blik)
        ) as Flowable<Either<ErrorInfo, CheckoutResult.CheckoutSuccess>>
        // Work runs on the execution thread's scheduler, and results are delivered on the post
        // thread's scheduler.
        results
            .toObservable()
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
