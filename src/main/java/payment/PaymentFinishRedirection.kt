package payment

/** Where the app goes once a payment has finished, under the name that EncoderHandler.fetchStatus gives it. */
typealias PaymentFinishRedirection = app.paymentfinish.PaymentFinishRedirection
