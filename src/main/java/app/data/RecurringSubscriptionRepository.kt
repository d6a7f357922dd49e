package app.data

import app.api.MessagingApi
import app.api.RecurringSubscriptionApi
import app.api.RecurringSubscriptionFramework
import app.network.api.SubscriptionRepository
import app.error.ErrorEntity
import app.subscription3.RecurringSubscriptionSetupEntity
import app.subscription.SubscriptionId
import arrow.core.Either

class RecurringSubscriptionRepository(
    private val remote: RecurringSubscriptionApi,
    private val local: MessagingApi,
    private val framework: RecurringSubscriptionFramework
) : SubscriptionRepository, RecurringSubscriptionApi by remote, MessagingApi by local,
    RecurringSubscriptionFramework by framework {

    // Stores a successfully fetched setup locally before returning the result.
    override suspend fun getRecurringSubscriptionSetup(
        subscriptionId: SubscriptionId
    ): Either<ErrorEntity, RecurringSubscriptionSetupEntity> {
        // Must call remote explicitly; an unqualified call here would recurse into this override.
        val result = remote.getRecurringSubscriptionSetup(subscriptionId)
        // On Left nothing is saved and the error is returned unchanged.
        if (result is Either.Right) {
            local.saveRecurringSubscriptionSetup(result.value)
        }
        return result
    }

    /**
     * Maps cancelMessageTask onto local's cancelPendingMessageTask.
     */
    override suspend fun cancelMessageTask() = local.cancelPendingMessageTask()
}
