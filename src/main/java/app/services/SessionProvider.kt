/*
 * Holds an int tag and a delegate whose type the tag implies. fetchMnpOperators treats the
 * delegate as an MnpApi and turns its result into domain operators, and toString wraps a string
 * delegate in angle brackets for tag 8. ComponentFactory and ServiceFactory read a Context from
 * the delegate of an instance held in a ContextModule.
 */
package app.services

import app.network.api.MnpApi
import dto.MnpOperatorDto
import errors.ApiError
import errors.ErrorMapper
import mnp.MnpOperator
import app.core.Either as ApiResult

class SessionProvider : MobileOperatorProvider {

    @JvmField
    val type: Int

    @JvmField
    var delegate: Any? = null

    constructor() {
        type = 3
    }

    constructor(type: Int, delegate: Any?) {
        this.type = type
        this.delegate = delegate
    }

    override suspend fun fetchMnpOperators(): ArrayList<MnpOperator> {
        // A Failure is mapped by ErrorMapper and thrown, so callers get either a list or an
        // exception.
        return when (val result = (delegate as MnpApi).getMnpMobileOperators()) {
            is ApiResult.Success -> {
                val operators = result.value as List<*>
                val list = ArrayList<MnpOperator>(operators.size)
                for (item in operators) {
                    val operator = item as MnpOperatorDto
                    list.add(MnpOperator(operator.operatorId, operator.operatorName))
                }
                list
            }
            is ApiResult.Failure -> throw ErrorMapper.toThrowable(result.error as ApiError)
        }
    }

    // The other kinds (the build-info constructor, onResponseError, logSession and get) stand in
    // SessionProviderOtherKinds.kt, out of the build with the graphs that use them.

    override fun toString(): String = when (type) {
        // A null delegate prints as <null>.
        8 -> "<" + (delegate as String?) + '>'
        else -> super.toString()
    }
}
