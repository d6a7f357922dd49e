package com.soltevio.ui.topup.recurring

import app.subscription.ActivateSubscriptionWish
import app.subscription.ChangePricePlanWish
import app.subscription.CloseWish
import app.subscription.LoadContentWish
import app.subscription.RenewSubscriptionWish
import app.subscription.ShowSuspendSummaryWish

/**
 * The manage screen's click handlers: each kind sends its wish into the activity's click channel
 * of the same kind (close, suspend, activate, renew, change price plan, cancel the pending change).
 */
class ManageRecurringClick(private val kind: Int, private val activity: ManageRecurringSubscriptionActivity) : () -> Unit {
    override fun invoke() {
        val wish = when (kind) {
            0 -> CloseWish
            1 -> ShowSuspendSummaryWish
            2 -> ActivateSubscriptionWish
            3 -> RenewSubscriptionWish
            4 -> ChangePricePlanWish
            else -> LoadContentWish
        }
        activity.clicks[kind].value.accept(wish)
    }
}
