/*
 * Sealed family of three serializable message kinds: promo, warning and error. Each carries a
 * title, a body text and an optional action, so a `when` over Message2 can cover all three without
 * an else.
 */
package app.messages

import app.action.Action
import java.io.Serializable

sealed interface Message2 : Serializable {

    val title: String
    val message: String
    val action: Action?

    data class PromoMessage(
        override val title: String,
        override val message: String,
        override val action: Action?
    ) : Message2

    data class WarningMessage(
        override val title: String,
        override val message: String,
        override val action: Action?
    ) : Message2

    data class ErrorMessage(
        override val title: String,
        override val message: String,
        override val action: Action?
    ) : Message2
}
