/*
 * Carries a BLIK payment failure's title and message as an ErrorInfo value.
 */
package checkout

import app.error2.ErrorInfo

data class BlikPaymentError(
    override val title: String,
    override val message: String,
) : ErrorInfo
