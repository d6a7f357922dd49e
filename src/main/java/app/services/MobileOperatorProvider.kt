package app.services

import app.core.Either
import app.errors2.toThrowable
import app.network.api.MnpApi
import app.operator.MobileOperator

/**
 * The operators a number can be ported from, in the order received. A failure is thrown, so
 * callers only see it as an exception.
 */
class MobileOperatorProvider(private val api: MnpApi) {

    suspend fun fetchMnpOperators(): List<MobileOperator> =
        when (val result = api.getMnpMobileOperators()) {
            is Either.Success -> result.value.map { MobileOperator(it.id, it.name) }
            is Either.Failure -> throw result.error.toThrowable()
        }
}
