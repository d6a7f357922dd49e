package actions

import com.soltevio.ui.serializableExtra
import com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity
import app.home.section.SubscriptionContext
import app.subscription.ManageRecurringSubscriptionPresentationModel
import app.subscription.ManageSubscriptionAction

/**
 * Kind 7 builds the manage screen's presentation model from the subscription in the activity's
 * intent; the first commit names no other kind of it.
 */
class ActivityActions(private val kind: Int, private val target: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        7 -> {
            val initialData = (target as ManageRecurringSubscriptionActivity).intent.serializableExtra<SubscriptionContext>("ARG_INITIAL_DATA")
            ManageRecurringSubscriptionPresentationModel(ManageSubscriptionAction, requireNotNull(initialData))
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
