/*
 * Sends a subscription's chosen mobile operator through MnpApi.updateMnpMobileOperator.
 * updateOperator copies the operator from Params into a CurrentMobileOperatorEntity, calls the API
 * with the subscription UUID, and turns a failure's error into ErrorInfo through ErrorMapper. The
 * result is returned without further wrapping.
 */
package mnp

import app.network.api.MnpApi
import app.core.Either
import app.operator2.CurrentMobileOperatorEntity
import app.operator2.MobileOperatorEntity
import app.errormapping.ErrorMapper
import app.error2.ErrorInfo
import app.operator.CurrentMobileOperator
import app.home.section.SubscriptionContext

class MnpUpdateOperatorUseCase(
    private val repository: MnpApi,
    private val mapper: ErrorMapper,
) {

    suspend fun updateOperator(params: Params): Either<ErrorInfo, Unit> {
        // Only offerType and the operator's id and name are copied into the request entity.
        val dto = with(params) {
            CurrentMobileOperatorEntity(
                offerType = currentMobileOperator.offerType,
                mobileOperator = MobileOperatorEntity(
                    id = currentMobileOperator.mobileOperator.id,
                    name = currentMobileOperator.mobileOperator.name,
                ),
            )
        }
        // Success passes through unchanged, while a failure gets its error mapped.
        return when (val either = repository.updateMnpMobileOperator(params.subscriptionContext.subscriptionUuid.uuid, dto)) {
            is Either.Success -> Either.Success(either.value)
            is Either.Failure -> Either.Failure(mapper.map(either.error))
        }
    }

    data class Params(
        val subscriptionContext: SubscriptionContext,
        val currentMobileOperator: CurrentMobileOperator,
    )
}
