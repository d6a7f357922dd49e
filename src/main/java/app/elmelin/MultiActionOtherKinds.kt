package app.elmelin

import app.paymentsheet.PaymentMethodsSheet
import app.paymentwish.MethodsDismissed
import app.wish.PrimaryActionClicked
import com.soltevio.ui.elmelin.ElmelinSummaryActivity

/** MultiAction's kinds 0 and 1, moved here unchanged; what they call is not in the build in the form they call it. */
internal class MultiActionOtherKinds(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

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
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
