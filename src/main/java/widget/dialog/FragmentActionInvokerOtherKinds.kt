/*
 * Runs one of three fixed actions on the target it was built with, chosen by type. It sends a
 * pricing refresh on a dashboard's event flow, hands a dismissed prompt state to an invite
 * callback, or sends an acknowledgement on an activity's flow.
 */
package widget.dialog

import app.analytics.InviteState
import app.dashboard.DashboardFragment
import app.mgm.MgmSentAck
import app.pricing.PricingRefresh
import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity

/** FragmentActionInvoker's kinds 3, 6 and 7, moved here unchanged; the members they call are in no screen. */
internal class FragmentActionInvokerOtherKinds(
  private val type: Int,
  private val target: Any,
) : () -> Any {
  override fun invoke(): Any {
    // Any other type throws IllegalArgumentException naming it.
    when (type) {
      3 -> {
        val fragment = target as DashboardFragment
        return fragment.getEventFlow().send(PricingRefresh)
      }
      6 -> {
        val callback = target as (InviteState) -> Unit
        return callback.invoke(InviteState.Prompt.Dismissed)
      }
      7 -> {
        val activity = target as MgmNotAvailableForOfferActivity
        return activity.sentFlow.send(MgmSentAck)
      }
      else -> throw IllegalArgumentException("type " + type)
    }
  }
}
