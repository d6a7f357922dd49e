package app.subscription.manage

import com.soltevio.R
import app.subscription.RefreshCardEvent
import com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity

class DelegatingSupplier(val kind: Int, val target: Any) : () -> Any {
    override fun invoke(): Any {
        // The kind decides both the cast applied to target and the work done, and any kind other
        // than 0, 1 or 2 expects a ManageRecurringSubscriptionActivity.
        return when (kind) {
            0 -> (target as ManageRecurringFragment).getString(R.string.recurring_dashboard_column_1_title)

            // Kinds 1 and 2 stand in DelegatingSupplierOtherKinds.kt, out of the build: what they call
            // is not in the build in the form they call it.

            else -> {
                (target as ManageRecurringSubscriptionActivity).viewModelHolder.emit(RefreshCardEvent)
                Unit
            }
        }
    }

}
