package app.payment.checkout

/**
 * How a bank transfer screen ended: paid, or left without paying.
 */
sealed interface TransferOutcome {
    object Completed : TransferOutcome

    object Cancelled : TransferOutcome
}
