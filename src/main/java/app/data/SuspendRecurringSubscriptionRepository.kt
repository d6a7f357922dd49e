/*
 * Implements RecurringSubscriptionRepository with two suspending calls forwarded to the one
 * SubscriptionRepository instance and seven getters that read a string resource on each call.
 * Nothing is stored between calls.
 */
package app.data

import android.content.res.Resources
import app.api.RecurringSubscriptionApi
import app.core.Either
import app.error.ErrorEntity
import app.network.api.RecurringSubscriptionRepository
import app.network.api.SubscriptionRepository
import app.plans.SubscriptionUuid
import app.subscription3.RecurringSubscriptionSetupEntity
import com.soltevio.R

/**
 * The suspend screen's repository: the setup as last stored and the suspension go to the app's
 * recurring subscription repository (which is also its remote API), the texts come from resources.
 */
class SuspendRecurringSubscriptionRepository(
    private val subscriptions: SubscriptionRepository,
    private val resources: Resources
) : RecurringSubscriptionRepository {

    /**
     * Returns the setup that the subscription repository loads, without mapping it.
     */
    override suspend fun getRecurringSubscriptionSetup(): RecurringSubscriptionSetupEntity =
        subscriptions.loadRecurringSubscriptionSetup()

    /**
     * subscriptions must also implement RecurringSubscriptionApi, or this cast throws
     * ClassCastException. The uuid wrapper is unwrapped before the call, and the Either result
     * comes back unchanged.
     */
    override suspend fun suspendRecurringSubscription(subscriptionUuid: SubscriptionUuid): Either<ErrorEntity, Unit> =
        (subscriptions as RecurringSubscriptionApi).suspendRecurringSubscription(subscriptionUuid.uuid)

    override fun getHeader(): String = resources.getString(R.string.suspend_recurring_header)
    override fun getMessage(): String = resources.getString(R.string.suspend_recurring_message)
    /**
     * The confirmation message is a resource of its own, separate from the header and the main
     * message.
     */
    override fun getConfirmationMessage(): String = resources.getString(R.string.suspend_recurring_confirmation)
    override fun getSuspendAction(): String = resources.getString(R.string.suspend_recurring_action)
    override fun getPricePlanLabel(): String = resources.getString(R.string.suspend_recurring_price_plan_label)
    /**
     * Both checkout texts read the suspend_recurring_success resources.
     */
    override fun getCheckoutTitle(): String = resources.getString(R.string.suspend_recurring_success_title)
    override fun getCheckoutMessage(): String = resources.getString(R.string.suspend_recurring_success_message)
}
