package app.network.api

import app.core.Either
import app.error.ErrorEntity
import app.plans.SubscriptionUuid
import app.subscription3.RecurringSubscriptionSetupEntity

/**
 * The suspend screen's side of the recurring subscription: the setup as last stored, the
 * suspension itself, and the texts that the suspend screen and its success screen show.
 */
interface RecurringSubscriptionRepository {
    suspend fun getRecurringSubscriptionSetup(): RecurringSubscriptionSetupEntity

    suspend fun suspendRecurringSubscription(subscriptionUuid: SubscriptionUuid): Either<ErrorEntity, Unit>

    fun getHeader(): String
    fun getMessage(): String
    fun getConfirmationMessage(): String
    fun getSuspendAction(): String
    fun getPricePlanLabel(): String
    fun getCheckoutTitle(): String
    fun getCheckoutMessage(): String
}
