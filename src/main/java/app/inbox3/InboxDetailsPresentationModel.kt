/*
 * Serializable holder of the context that opened the details screen and of the current screen
 * state, which starts as Loading.
 */
package app.inbox3

import app.mvi.PresentationModel
import inbox.model.InboxMessageContext

class InboxDetailsPresentationModel(val context: InboxMessageContext) : PresentationModel<InputVerificationCodeWishMaker>, java.io.Serializable {

    override var state: InputVerificationCodeWishMaker = Loading

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InboxDetailsPresentationModel) return false
        return context == other.context && state == other.state
    }

    /**
     * Built from the same two fields as equals, so equal models always get equal hashes.
     */
    override fun hashCode(): Int = context.hashCode() * 31 + state.hashCode()

    override fun toString(): String =
        "InboxMessageDetailsPresentationModel(context=$context, state=$state)"
}
