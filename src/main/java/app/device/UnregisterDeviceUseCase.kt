package app.device

import app.core.Either
import app.error.ErrorEntity.NotFoundErrorEntity
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.network.api.DeviceRegistrationApi

/**
 * Use case to unregister the device.
 */
class UnregisterDeviceUseCase(
    private val repository: DeviceRegistrationApi,
    private val mapToError: ErrorMapper,
) {

    /**
     * The token is refreshed first because unregistering needs its uuid; failures from either call
     * reach the check below.
     */
    suspend fun execute(): Either<ErrorInfo, Unit> {
        val result = when (val token = repository.refreshDeviceToken()) {
            is Either.Success -> repository.unregisterDevice(token.value.uuid)
            is Either.Failure -> token
        }
        return if (result is Either.Failure && result.error !is NotFoundErrorEntity) {
            // Every other error becomes ErrorInfo and ends the chain as a Failure.
            Either.Failure(mapToError.map(result.error))
        } else {
            // treat "device not found" as success
            Either.Success(Unit)
        }
    }
}
