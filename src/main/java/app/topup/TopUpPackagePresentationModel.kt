/*
 * Serializable screen model that pairs the current top-up state with the subscription context.
 * Equality and hash code come from both fields. Because state is a var, the hash code changes
 * whenever the state is replaced.
 */
package app.topup

import app.home.section.SubscriptionContext
import app.mvi.PresentationModel

class TopUpPackagePresentationModel(
    override var state: TopUpPackageState,
    val context: SubscriptionContext
) : PresentationModel<TopUpPackageState>, java.io.Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopUpPackagePresentationModel) return false

        if (state != other.state) return false
        if (context != other.context) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + context.hashCode()
        return result
    }

    override fun toString(): String {
        return "TopUpPackagePresentationModel(state=$state, context=$context)"
    }

}
