/*
 * Carries only a title and a message through the ErrorInfo contract, and is visible only inside
 * its module.
 */
package app.payment

import app.error2.ErrorInfo

internal data class NoPaymentMethodError(
    override val title: String,
    override val message: String,
): ErrorInfo
