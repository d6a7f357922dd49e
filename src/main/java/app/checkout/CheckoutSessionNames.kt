package app.checkout

import checkout.VerificationStageResult

// The checkout session's classes under the names that its use cases give them.

/** Looks the paid order's status up while the checkout's valve is open. */
typealias OrderLookup = CheckoutValveUseCase

/** Holds the error mapper that a failed verification's error goes through. */
typealias CheckoutSessionStore = ValueHolder


/** The stage a checkout shows while its payment is verified. */
typealias CheckoutConfig = VerificationStageResult

/** The verification stage of [useCase]'s checkout, titled with the payment library's "verifying" header (ActionThunk's kind 0). */
fun CheckoutConfig(useCase: PaymentUseCase): CheckoutConfig = ActionThunk(0, useCase).invoke() as CheckoutConfig
