package app.elmelin

import androidx.compose.runtime.MutableState
import app.subscription.manage.ManageRecurringFragment
import app.recurringwish.CloseClicked
import app.ui.h
import com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity

/**
 * Kind picks the branch and fixes the type target must have; a target of any other type throws
 * ClassCastException.
 */
class MultiSupplier(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0, 1 and 4 stand in MultiSupplierOtherKinds.kt, out of the build: what they call
            // is not in the build in the form they call it.
            2 -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
            3 -> (target as ManageRecurringFragment).getString(2131951732)
            else -> {
                (target as ManageRecurringSubscriptionActivity).wishRelay.h(CloseClicked)
                Unit
            }
        }
    }
}
