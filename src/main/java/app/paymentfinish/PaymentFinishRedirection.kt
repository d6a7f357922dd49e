package app.paymentfinish

/**
 * Where the app goes once a payment in the bank's or card provider's page has finished: back to
 * the payment methods, or back to the top-up checkout.
 */
enum class PaymentFinishRedirection {
    PaymentMethods,
    TopUpCheckout,
}
