/*
 * Submits a Blik checkout order, built from the params' identifiers and Blik input, to the order
 * API.
 */
package app.checkout

import app.core.Either
import app.error.ErrorEntity
import app.network.api.OrderApi
import app.payment.checkout.CheckoutOrderEntity
import app.payment.checkout.CheckoutOrderResult

suspend fun createBlikCheckout(
    api: OrderApi,
    params: BlikCheckoutAwaitingUseCase.Params
): Either<ErrorEntity, CheckoutOrderResult<*>> {
    // The API's Either is returned unmapped, and errors are mapped later.
    return api.checkoutOrder(
        CheckoutOrderEntity.BlikCheckoutOrder(
            params.identifiers,
            params.blik
        )
    )
}
