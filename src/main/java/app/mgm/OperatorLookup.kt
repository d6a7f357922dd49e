package app.mgm

import app.core.Either
import app.errors2.toThrowable
import app.home.section.SubscriptionContext
import app.network.api.MnpApi
import app.operator.CurrentMobileOperator
import app.operator.MobileOperator

/**
 * Reads the operator and offer type that the subscription's number porting names now. A failure is
 * thrown, so callers only see it as an exception.
 */
class OperatorLookup(private val api: MnpApi) {

    suspend fun fetchMnpOperator(subscription: SubscriptionContext): CurrentMobileOperator =
        when (val result = api.getMnpCurrentMobileOperator(subscription.subscriptionUuid.uuid)) {
            is Either.Success -> CurrentMobileOperator(result.value.offerType, MobileOperator(result.value.mobileOperator.id, result.value.mobileOperator.name))
            is Either.Failure -> throw result.error.toThrowable()
        }
}
