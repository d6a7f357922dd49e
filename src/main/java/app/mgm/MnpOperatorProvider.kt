package app.mgm

import app.analytics.AnalyticsEvent
import app.error.ErrorEntity
import app.errors2.toThrowable
import app.home.section.SubscriptionContext
import app.network.api.MnpApi
import app.operator.CurrentMobileOperator
import app.operator.MobileOperator
import app.core.Either

/**
 * The number porting's current operator and offer type of a subscription, read through the MnpApi
 * that it is built with.
 */
class MnpOperatorProvider(
    private val classId: Int,
    private val ownerForObject: Any,
) : io.reactivex.rxjava3.functions.Consumer<Any>, OperatorLookup {

    override suspend fun fetchMnpOperator(subscription: SubscriptionContext): CurrentMobileOperator {
        // Whatever classId is, the owner must be the MnpApi for this call.
        val api = ownerForObject as MnpApi
        // A failure's error must be an ErrorEntity. It is rethrown, so callers only see failure as
        // an exception.
        return when (val result = api.getMnpCurrentMobileOperator(subscription.subscriptionUuid.uuid)) {
            is Either.Success -> {
                val entity = result.value
                val offerType = entity.offerType
                val operator = entity.mobileOperator
                CurrentMobileOperator(
                    offerType,
                    MobileOperator(operator.operatorId, operator.operatorName),
                )
            }
            is Either.Failure -> throw (result.error as ErrorEntity).toThrowable()
        }
    }

    /**
     * Kind 0 tracks the not-available-for-offer screen's migration tap as it is subscribed to (the
     * param, the subscription's Disposable, is not read).
     */
    override fun accept(param: Any) {
        when (classId) {
            0 -> {
                val owner = ownerForObject as OfferPresenter
                owner.navigator.trackEvent(AnalyticsEvent.MgmMigrationSubscriptionEvent())
            }
            // The dashboard message kind (else), the Play services call, get and onSuccess stand in
            // MnpOperatorProviderOtherKinds.kt, out of the build with the screens and graphs that use them.
            else -> throw IllegalArgumentException("classId " + classId)
        }
    }
}
