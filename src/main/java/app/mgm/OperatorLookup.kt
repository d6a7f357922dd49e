package app.mgm

import app.home.section.SubscriptionContext
import app.operator.CurrentMobileOperator
import app.operator2.MobileOperatorEntity

/**
 * Reads the operator and offer type that the subscription's number porting names now (the
 * choose-operator use cases name it so; MnpOperatorProvider does it).
 */
interface OperatorLookup {
    suspend fun fetchMnpOperator(subscription: SubscriptionContext): CurrentMobileOperator
}

/** The operator's id and name under the names that MnpOperatorProvider reads. */
internal val MobileOperatorEntity.operatorId: String get() = id
internal val MobileOperatorEntity.operatorName: String get() = name
