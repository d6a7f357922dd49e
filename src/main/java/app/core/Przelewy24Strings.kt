/*
 * Supplies the texts of the Welrilin payment flow, each read from string resources at call time.
 * They cover failure notices, payment verification, completion and an exit-confirmation dialog.
 * Payment registration is forwarded to a TransferLauncher. The label getters and registerPayment
 * share no state, so they can be called in any order.
 */
package app.core

import app.R
import android.content.Context
import app.payment.welrilin.TransferLauncher
import app.payment.checkout.PaymentErrorEntity
import app.payment.checkout.TransferOutcome

/**
 * Combines the Welrilin payment labels with a way to start a transfer.
 */
internal class Przelewy24Strings(
    private val context: Context,
    private val przelewy24Session: TransferLauncher
) : Przelewy24Labels {

    /**
     * One of two something-went-wrong resources; getTryExitPaymentMessage reads the other.
     */
    override fun getTransactionNotCompletedMessage(): String {
        return context.getString(R.string.welrilin_header_something_went_wrong_message_transaction_not_completed_exit_the_ad07dfcb)
    }

    override fun getVerifyingPaymentHeader(): String {
        return context.getString(R.string.welrilin_header_we_verifying_your_payment)
    }

    override fun getDialogCancelButton(): String {
        return context.getString(R.string.welrilin_dialog_cancel_button)
    }

    override fun getTryExitPaymentMessage(): String {
        return context.getString(R.string.welrilin_header_something_went_wrong_message_pleases_try_exit_payment_by_tapping_4dbf5899)
    }

    override fun getDialogExitButton(): String {
        return context.getString(R.string.welrilin_dialog_exit_button)
    }

    override fun getPaymentCompleteMessage(): String {
        return context.getString(R.string.welrilin_header_payment_complete_message_return_app_06972515)
    }

    /**
     * The title, the message from getDialogExitMessage, and the cancel and exit buttons come from
     * four separate welrilin_dialog resources.
     */
    override fun getDialogExitTitle(): String {
        return context.getString(R.string.welrilin_dialog_exit_title)
    }

    /**
     * Hands the transaction id to the transfer launcher and returns its result unchanged.
     */
    override suspend fun registerPayment(transactionId: String): Either<PaymentErrorEntity, TransferOutcome> {
        // Suspends until the launcher returns; errors come back as the left side of Either, while
        // exceptions thrown by startTransfer are not caught here.
        return przelewy24Session.startTransfer(transactionId)
    }

    override fun getDialogExitMessage(): String {
        return context.getString(R.string.welrilin_dialog_exit_message)
    }

    override fun getWebViewBackButton(): String {
        return context.getString(R.string.welrilin_webview_back_button)
    }
}
