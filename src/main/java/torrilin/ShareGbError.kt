/*
 * Closed set of ShareGbError cases, a missing recipient and an incorrect price plan, each
 * supplying ErrorInfo's title and message.
 */
package torrilin

import app.error2.ErrorInfo

sealed interface ShareGbError : ErrorInfo {
    data class RecipientNotFoundShareGbError(
        override val title: String,
        override val message: String,
    ) : ShareGbError

    data class IncorrectPricePlanShareGbError(
        override val title: String,
        override val message: String,
    ) : ShareGbError
}
