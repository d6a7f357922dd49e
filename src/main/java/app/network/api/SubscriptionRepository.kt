package app.network.api

import app.core.Either
import app.error.ErrorEntity
import app.plans.SubscriptionUuid
import app.subscription3.CancelPricePlanChangeSuccessEntity
import app.subscription3.RecurringSubscriptionSetupEntity

/**
 * The recurring subscription's setup, from the backend or as last stored, its price plan change,
 * and the texts that the recurring subscription screens show.
 */
interface SubscriptionRepository : app.api.RecurringSubscriptionFramework {
    suspend fun getRecurringSubscriptionSetup(
        subscriptionUuid: SubscriptionUuid
    ): Either<ErrorEntity, RecurringSubscriptionSetupEntity>

    suspend fun loadRecurringSubscriptionSetup(): RecurringSubscriptionSetupEntity

    suspend fun restoreRecurringSubscriptionPricePlan(
        subscriptionUuid: SubscriptionUuid
    ): Either<ErrorEntity, CancelPricePlanChangeSuccessEntity>
}
