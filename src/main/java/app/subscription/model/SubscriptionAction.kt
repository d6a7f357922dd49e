package app.subscription.model

import app.subscription.summary.UpdateRecurringSubscriptionSummaryContext
import java.io.Serializable

/**
 * The main action that the manage screen offers for the current status.
 */
sealed class SubscriptionAction(open val name: String) : Serializable {
    data class SuspendAction(override val name: String) : SubscriptionAction(name)
    data class ActivateAction(override val name: String) : SubscriptionAction(name)
    data class RenewAction(
        override val name: String,
        val updateParams: UpdateRecurringSubscriptionSummaryContext,
    ) : SubscriptionAction(name)
}
