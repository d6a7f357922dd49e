/*
 * Converts a recurring subscription status into the display status model, pairing each state with
 * its name text from `SubscriptionRepository`.
 */
package app.subscription5

import app.network.api.SubscriptionRepository
import app.subscription.model.SubscriptionStatus
import app.subscription3.RecurringSubscriptionStatus

class PlanStatusMapper(
    private val service: SubscriptionRepository,
) {
    fun toStatus(status: RecurringSubscriptionStatus): SubscriptionStatus {
        // The `when` has no `else` branch, so it compiles only while it covers every
        // `RecurringSubscriptionStatus`. Adding a new status stops the build until a branch is
        // written for it.
        return when (status) {
            RecurringSubscriptionStatus.Active -> SubscriptionStatus.ActiveStatus(
                name = service.activeStatusName()
            )

            RecurringSubscriptionStatus.Inactive -> SubscriptionStatus.InactiveStatus(
                name = service.inactiveStatusName()
            )

            RecurringSubscriptionStatus.Suspended -> SubscriptionStatus.SuspendedStatus(
                name = service.suspendedStatusName()
            )
        }
    }
}
