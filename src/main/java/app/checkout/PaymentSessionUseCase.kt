package app.checkout

/** The checkout session's payment use cases by payment service: BLIK's awaits the paid order. */
class PaymentSessionUseCase(
    val blikCheckoutUseCase: BlikCheckoutAwaitingUseCase,
)
