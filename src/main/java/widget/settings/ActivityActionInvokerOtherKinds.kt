package widget.settings

import com.soltevio.R
import app.subscription.PricesRetry
import app.subscription.manage.ManageRecurringFragment
import com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity

/** ActivityActionInvoker's kinds 3 and else, moved here unchanged; the members they call are in no screen. */
internal class ActivityActionInvokerOtherKinds(
  private val type: Int,
  private val target: Any,
) : () -> Any {
  override fun invoke(): Any {
    // Types above 3 all land in the else branch.
    when (type) {
      3 -> {
        val fragment = target as ManageRecurringFragment
        return fragment.getString(R.string.renews_auto_recurring_body_with_date)
      }
      else -> {
        val activity = target as ManageRecurringSubscriptionActivity
        return activity.pricesState.send(PricesRetry)
      }
    }
  }
}
