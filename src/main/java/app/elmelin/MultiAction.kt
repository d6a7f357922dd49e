package app.elmelin

import app.paymentsheet.PaymentMethodsSheet
import app.paymentwish.MethodsDismissed
import app.subscription.manage.ManageRecurringFragment
import app.wish.PrimaryActionClicked
import com.soltevio.ui.elmelin.ElmelinSummaryActivity

/**
 * Kinds 0 and 1 dispatch an event and return Unit; every other kind returns a string resource.
 */
class MultiAction(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as ElmelinSummaryActivity).actionRelay.h(PrimaryActionClicked)
                Unit
            }
            1 -> {
                (target as PaymentMethodsSheet).dispatch(MethodsDismissed)
                Unit
            }
            else -> (target as ManageRecurringFragment).getString(2131951735)
        }
    }
}
