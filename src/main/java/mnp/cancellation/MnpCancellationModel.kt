/*
 * Holds the serializable screen state of one porting cancellation: a fixed subscription context
 * plus a mutable state that starts as Initial.
 */
package mnp.cancellation

import app.home.section.SubscriptionContext
import java.io.Serializable

class MnpCancellationModel(val context: SubscriptionContext) : Serializable {
    var state: CancellationState = Initial

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MnpCancellationModel) return false
        if (state != other.state) return false
        if (context != other.context) return false
        return true
    }

    /**
     * Uses the same two fields as equals, so equal models hash alike; because state is mutable,
     * the hash changes whenever the state does.
     */
    override fun hashCode(): Int = state.hashCode() * 31 + context.hashCode()

    override fun toString(): String = "MnpCancellationPresentationModel(state=$state, context=$context)"
}
