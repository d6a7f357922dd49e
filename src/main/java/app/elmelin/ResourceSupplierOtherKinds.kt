package app.elmelin

import app.subscription.manage.ManageRecurringFragment
import app.wish.SecondaryActionClicked
import com.soltevio.ui.elmelin.ElmelinSummaryActivity

/** ResourceSupplier's kinds 0 and 1, moved here unchanged; what they call is not in the build in the form they call it. */
internal class ResourceSupplierOtherKinds(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as ElmelinSummaryActivity).eventRelay.h(SecondaryActionClicked)
                Unit
            }
            1 -> (target as ManageRecurringFragment).resources.getStringArray(2130903040)
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
