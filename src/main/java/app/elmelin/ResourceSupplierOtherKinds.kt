package app.elmelin

import app.wish.SecondaryActionClicked
import com.soltevio.ui.elmelin.ElmelinSummaryActivity

/** ResourceSupplier's kind 0, moved here unchanged; what they call is not in the build in the form they call it. */
internal class ResourceSupplierOtherKinds(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as ElmelinSummaryActivity).eventRelay.h(SecondaryActionClicked)
                Unit
            }
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
