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
interface SubscriptionRepository {
    suspend fun getRecurringSubscriptionSetup(
        subscriptionUuid: SubscriptionUuid
    ): Either<ErrorEntity, RecurringSubscriptionSetupEntity>

    suspend fun loadRecurringSubscriptionSetup(): RecurringSubscriptionSetupEntity

    suspend fun restoreRecurringSubscriptionPricePlan(
        subscriptionUuid: SubscriptionUuid
    ): Either<ErrorEntity, CancelPricePlanChangeSuccessEntity>

    fun activeStatusName(): String
    fun inactiveStatusName(): String
    fun suspendedStatusName(): String
    fun statusLabel(): String
    fun nextExecutionLabel(): String
    fun expirationDateLabel(): String
    fun renewalDateLabel(): String
    fun mgmInfoText(): String
    fun inactiveInfo(): String
    fun statusInfo(): String
    fun suspendActionName(): String
    fun activateActionName(): String
    fun renewActionName(): String
    fun pricePlanChangeActionName(): String
    fun pendingChangeTitle(): String
    fun cancelChangeActionName(): String
    fun activationLabel(): String
    fun changePricePlanLabel(): String
    fun mainDataSuffixLabel(): String
    fun roamingDataSuffixLabel(): String
    fun changeToSelectedPricePlanAction(): String
    fun summaryButtonTitle(): String
}
