/*
 * Implements RecurringSubscriptionApi by passing each call to RemoteApi and returning an Either
 * with an ErrorEntity on the left. The two calls that return bodies convert them through
 * mapSuccess, while the suspension call has no body to convert and uses toAppResult.
 */
package com.soltevio.remote.model.subscription.recurring

import app.api.RecurringSubscriptionApi
import app.error.ErrorEntity
import app.remote.RemoteApi
import app.remote.mapSuccess
import app.remote.toAppResult
import app.core.Either
import app.subscription3.CancelPricePlanChangeSuccessEntity
import app.subscription3.RecurringSubscriptionSetupEntity

internal class RecurringSubscriptionRemoteImpl(
    private val apiService: RemoteApi
) : RecurringSubscriptionApi {

    override suspend fun getRecurringSubscriptionSetup(
        subscriptionUuid: String
    ): Either<ErrorEntity, RecurringSubscriptionSetupEntity> {
        // The setup is read from the elmelin endpoint and converted to the
        // recurring-subscription entity.
        return apiService.getElmelinSetup(subscriptionUuid)
            .mapSuccess { body ->
                body.toRecurringSubscriptionSetupEntity()
            }
    }

    /**
     * Restoring reports its outcome through CancelPricePlanChangeSuccessEntity, so the caller
     * receives a title and a message.
     */
    override suspend fun restoreRecurringSubscriptionPricePlan(
        subscriptionUuid: String
    ): Either<ErrorEntity, CancelPricePlanChangeSuccessEntity> {
        return apiService.restoreRecurringSubscriptionPricePlan(subscriptionUuid)
            .mapSuccess { body ->
                body.toEntity()
            }
    }

    /**
     * Only success or failure matters here, so the result carries Unit.
     */
    override suspend fun suspendRecurringSubscription(
        subscriptionUuid: String
    ): Either<ErrorEntity, Unit> {
        return apiService.suspendRecurringSubscription(subscriptionUuid)
            .toAppResult()
    }
}
