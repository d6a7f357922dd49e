package app.elmelin

import android.view.LayoutInflater
import app.holder.ActivityHolder
import app.viewstate.ResultHost
import com.soltevio.ui.elmelin.ElmelinSummaryActivity

/** MultiSupplier's kinds 0, 1 and 4, moved here unchanged; what they call is not in the build in the form they call it. */
internal class MultiSupplierOtherKinds(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val activity = target as ElmelinSummaryActivity
                // Results for this registration come back through the activity's own
                // handleActivityResult.
                ResultHost(activity.activityResultRegistry, 2814, activity::handleActivityResult)
            }
            1 -> LayoutInflater.from((target as ActivityHolder).context)
            4 -> {
                val descriptor = target as mg.f_2
                H.j_2.g(descriptor, descriptor.k_2)
            }
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }
}
