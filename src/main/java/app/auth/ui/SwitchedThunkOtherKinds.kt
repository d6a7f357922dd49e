package app.auth.ui

import app.recurring.RefreshWish
import com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity

/** SwitchedThunk's else kind, moved here unchanged; ManageRecurringSubscriptionActivity has no viewModel (its clicks go through ManageRecurringClick). */
internal class SwitchedThunkOtherKinds(private val id: Int, private val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        else -> {
            (target as ManageRecurringSubscriptionActivity).viewModel.wish(RefreshWish)
            Unit
        }
    }
}
