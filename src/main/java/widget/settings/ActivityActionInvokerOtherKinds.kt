package widget.settings

import com.soltevio.R
import app.subscription.manage.ManageRecurringFragment

/** ActivityActionInvoker's kind 3, moved here unchanged; the fragment reads its texts through its own strings holder. */
internal class ActivityActionInvokerOtherKinds(
  private val type: Int,
  private val target: Any,
) : () -> Any {
  override fun invoke(): Any {
    when (type) {
      3 -> {
        val fragment = target as ManageRecurringFragment
        return fragment.getString(R.string.renews_auto_recurring_body_with_date)
      }
      else -> throw IllegalArgumentException("type " + type)
    }
  }
}
