/*
 * Holds a checkout failure's title and message; as a plain class, it compares by identity.
 */
package checkout

import app.error2.ErrorInfo

class CheckoutError(
    override val title: String,
    override val message: String
) : ErrorInfo
