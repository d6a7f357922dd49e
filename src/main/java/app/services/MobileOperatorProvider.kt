package app.services

import app.operator.MobileOperator
import app.operator2.MobileOperatorEntity

/**
 * The operators a number can be ported from (the choose-operator use cases name it so;
 * SessionProvider does it).
 */
interface MobileOperatorProvider {
    suspend fun fetchMnpOperators(): List<MobileOperator>
}

/** The operator's id and name under the names that SessionProvider reads. */
internal val MobileOperatorEntity.operatorId: String get() = id
internal val MobileOperatorEntity.operatorName: String get() = name
