/*
 * Carries an order with its icon, summary label and value, code and saved-payment flag, and is
 * Serializable.
 */
package app.blik

import app.topup2.Order
import java.io.Serializable

data class BlikCodeContent(
    val order: Order,
    val iconUrl: String,
    val summaryLabel: String,
    val summaryValue: String,
    val code: String,
    val isBlikPaymentSaved: Boolean,
) : Serializable {
    /**
     * Returns a new instance that keeps every other field and replaces only the code, the same
     * result copy(code = code) gives.
     */
    fun withCode(code: String) = BlikCodeContent(
        order = order,
        iconUrl = iconUrl,
        summaryLabel = summaryLabel,
        summaryValue = summaryValue,
        code = code,
        isBlikPaymentSaved = isBlikPaymentSaved,
    )

    companion object {
        /** [content] with [code] as its code. */
        fun withCode(content: BlikCodeContent, code: String) = content.withCode(code)
    }
}
