/*
 * Serializable app update states; the one case shown carries a title and message for a started
 * flexible update.
 */
package app.update2

import java.io.Serializable

sealed class UpdateState : Serializable {

    data class FlexibleUpdateStartedContent(
        val title: String,
        val message: String
    ) : UpdateState()
}
