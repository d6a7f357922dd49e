/*
 * Fetches recurring-subscription setups from remote and copies each successful one into local.
 * loadRecurringSubscriptionSetup then reads back the last stored setup, so it reflects a fetch
 * only after one has succeeded. The remaining members pass straight to their delegates. Two
 * overrides unwrap SubscriptionUuid before calling remote.
 */
package app.data

import app.api.MessagingApi
import app.api.RecurringSubscriptionApi
import app.api.RecurringSubscriptionFramework
import app.network.api.SubscriptionRepository
import app.error.ErrorEntity
import app.subscription3.RecurringSubscriptionSetupEntity
import app.plans.SubscriptionUuid
import app.core.Either

class RecurringSubscriptionRepository(
    private val remote: RecurringSubscriptionApi,
    private val local: MessagingApi,
    private val framework: RecurringSubscriptionFramework
) : SubscriptionRepository, RecurringSubscriptionApi by remote, MessagingApi by local,
    RecurringSubscriptionFramework by framework {

    // Stores a successfully fetched setup locally before returning the result.
    override suspend fun getRecurringSubscriptionSetup(
        subscriptionId: SubscriptionUuid
    ): Either<ErrorEntity, RecurringSubscriptionSetupEntity> {
        // Remote takes the unwrapped uuid rather than the SubscriptionUuid wrapper.
        val result = remote.getRecurringSubscriptionSetup(subscriptionId.uuid)
        // A Failure skips the insert, so any setup already stored in local stays as it was.
        if (result is Either.Success) {
            local.insertRecurringSubscriptionSetup(result.value)
        }
        // The remote result is returned unchanged whether or not it was stored.
        return result
    }

    /**
     * The setup as last stored locally.
     */
    override suspend fun loadRecurringSubscriptionSetup(): RecurringSubscriptionSetupEntity = local.getRecurringSubscriptionSetup()

    /**
     * Unwraps the uuid as getRecurringSubscriptionSetup does, but writes nothing to local.
     */
    override suspend fun restoreRecurringSubscriptionPricePlan(subscriptionUuid: SubscriptionUuid) =
        remote.restoreRecurringSubscriptionPricePlan(subscriptionUuid.uuid)
}
