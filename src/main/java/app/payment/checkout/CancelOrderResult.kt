package app.payment.checkout

/** How the payment library's transfer, which OrderApi.cancelOrder starts, ended. */
typealias CancelOrderResult = TransferOutcome
