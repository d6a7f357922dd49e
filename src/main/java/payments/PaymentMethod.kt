package payments

/** A payment method that a top-up can be paid with (the payment method selector lists them). */
typealias PaymentMethod = app.ui.state.PaymentMethod
