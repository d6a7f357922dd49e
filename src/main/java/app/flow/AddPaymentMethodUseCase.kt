package app.flow

import app.checkout.CheckoutSessionProcessUseCase
import app.errormapping.ErrorMapper
import app.network.api.OrderApi
import app.payment.checkout.PaymentMethodEntity.PaymentMethodSlug

/**
 * Adds a payment card (the payment-methods feature's add source, AppDependencies.sessionStore): an
 * add-card order is created through [orderApi] and checked out through [checkoutSessionProcessUseCase]
 * with a recurring card payment, which saves the card the payment library charges.
 */
class AddPaymentMethodUseCase(
    val orderApi: OrderApi,
    val errorMapper: ErrorMapper,
    val checkoutSessionProcessUseCase: CheckoutSessionProcessUseCase,
) {
    val paymentMethodSlug: PaymentMethodSlug = PaymentMethodSlug.CardRecurringP24
}
