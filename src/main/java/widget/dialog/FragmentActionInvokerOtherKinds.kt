package widget.dialog

import app.analytics.InviteState
import app.dashboard.DashboardFragment
import app.detail.DetailFragment
import app.garrevex.GarreVexPresentationModel
import app.garrevex.data.GarreVexData
import app.mgm.MgmSentAck
import app.mgm3.LoadContentWish
import app.pricing.PricingRefresh
import app.subscription.BalanceRefresh
import app.ui.discount.DiscountFragment
import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity
import com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity
import android.os.Build

/** FragmentActionInvoker's kinds 3 to 7 and its else kind, moved here unchanged; the members they call are in no screen. */
internal class FragmentActionInvokerOtherKinds(
  private val type: Int,
  private val target: Any,
) : () -> Any {
  override fun invoke(): Any {
    // Any type outside 0 to 8 falls to the else branch and needs a
    // ManageRecurringSubscriptionActivity.
    when (type) {
      3 -> {
        val fragment = target as DashboardFragment
        return fragment.getEventFlow().send(PricingRefresh)
      }
      4 -> {
        val fragment = target as DetailFragment
        val arguments = fragment.requireArguments()
        // Throws if ARG_INITIAL_DATA is missing or of another class. API 33 and up use the typed
        // overload.
        val initialData = requireNotNull(
          if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable("ARG_INITIAL_DATA", GarreVexData::class.java)
          } else {
            arguments.getSerializable("ARG_INITIAL_DATA") as? GarreVexData
          }
        )
        return GarreVexPresentationModel(initialData)
      }
      5 -> {
        val fragment = target as DiscountFragment
        return fragment.wishChannel.send(LoadContentWish)
      }
      6 -> {
        val callback = target as (InviteState) -> Unit
        return callback.invoke(InviteState.Prompt.Dismissed)
      }
      7 -> {
        val activity = target as MgmNotAvailableForOfferActivity
        return activity.sentFlow.send(MgmSentAck)
      }
      else -> {
        val activity = target as ManageRecurringSubscriptionActivity
        return activity.balanceState.send(BalanceRefresh)
      }
    }
  }
}
