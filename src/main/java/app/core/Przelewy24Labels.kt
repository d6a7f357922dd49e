/*
 * Supplies the payment flow's dialog, header and button texts, and registers a transfer by its
 * transaction id through a single suspending call.
 */
package app.core

import app.payment.checkout.PaymentErrorEntity
import app.payment.checkout.TransferOutcome

/**
 * The payment screens' labels, and starting a transfer.
 */
internal interface Przelewy24Labels {
    fun getTransactionNotCompletedMessage(): String

    fun getVerifyingPaymentHeader(): String

    fun getDialogCancelButton(): String

    fun getTryExitPaymentMessage(): String

    fun getDialogExitButton(): String

    fun getPaymentCompleteMessage(): String

    fun getDialogExitTitle(): String

    /**
     * The outcome comes back as an Either: Failure carries a PaymentErrorEntity, Success carries
     * the TransferOutcome.
     */
    suspend fun registerPayment(transactionId: String): Either<PaymentErrorEntity, TransferOutcome>

    fun getDialogExitMessage(): String

    fun getWebViewBackButton(): String
}

