/*
 * Holds the screen's current state with the flow arguments and subscription context it was opened
 * with; equality and hash combine all three fields, so models with equal state, flow and context
 * compare equal.
 */
package app.holder

import app.home.section.SubscriptionContext
import app.mvi.PresentationModel
import app.subscription.model.FlowArgs

class ChoosePricePlanPresentationModel(
    state: ChoosePricePlanDefaults,
    val flow: FlowArgs,
    val context: SubscriptionContext
) : PresentationModel<Payload>, java.io.Serializable {

    /**
     * Mutable, so the model's hash changes whenever the state is reassigned.
     */
    override var state: Payload = state

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChoosePricePlanPresentationModel) return false
        if (state != other.state) return false
        if (flow != other.flow) return false
        if (context != other.context) return false
        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + flow.hashCode()
        result = 31 * result + context.hashCode()
        return result
    }

    override fun toString(): String =
        "ChoosePricePlanPresentationModel(state=$state, flow=$flow, context=$context)"
}
