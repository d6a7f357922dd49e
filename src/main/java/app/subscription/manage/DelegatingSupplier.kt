package app.subscription.manage

import com.soltevio.R
import app.mgm.invite.InviteCrewMemberMenuState
import app.profile4.ProfileConnector
import app.subscription.RefreshCardEvent
import com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity
import profile.RetryLoad

class DelegatingSupplier(val kind: Int, val target: Any) : () -> Any {
    override fun invoke(): Any {
        // The kind decides both the cast applied to target and the work done, and any kind other
        // than 0, 1 or 2 expects a ManageRecurringSubscriptionActivity.
        return when (kind) {
            0 -> (target as ManageRecurringFragment).getString(R.string.recurring_dashboard_column_1_title)

            1 -> (target as InviteCrewMemberMenuState).item.label

            // Kinds 2 and above only cause side effects and return Unit.
            2 -> {
                (target as ProfileConnector).submit(RetryLoad)
                Unit
            }

            else -> {
                (target as ManageRecurringSubscriptionActivity).viewModelHolder.emit(RefreshCardEvent)
                Unit
            }
        }
    }

}
