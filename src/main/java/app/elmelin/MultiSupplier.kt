package app.elmelin

import android.view.LayoutInflater
import androidx.compose.runtime.MutableState
import app.holder.ActivityHolder
import app.subscription.manage.ManageRecurringFragment
import app.recurringwish.CloseClicked
import app.viewstate.ResultHost
import com.soltevio.ui.elmelin.ElmelinSummaryActivity
import com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity

/**
 * Kind picks the branch and fixes the type target must have; a target of any other type throws
 * ClassCastException.
 */
class MultiSupplier(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val activity = target as ElmelinSummaryActivity
                // Results for this registration come back through the activity's own
                // handleActivityResult.
                ResultHost(activity.activityResultRegistry, 2814, activity::handleActivityResult)
            }
            1 -> LayoutInflater.from((target as ActivityHolder).context)
            2 -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
            3 -> (target as ManageRecurringFragment).getString(2131951732)
            4 -> {
                val descriptor = target as mg.f_2
                H.j_2.g(descriptor, descriptor.k_2)
            }
            else -> {
                (target as ManageRecurringSubscriptionActivity).wishRelay.h(CloseClicked)
                Unit
            }
        }
    }
}
