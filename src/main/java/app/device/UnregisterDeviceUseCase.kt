package app.device

import app.error.ErrorEntity.NotFoundErrorEntity
import app.errormapping.ErrorMapper
import app.network.api.DeviceRegistrationApi
import arrow.core.flatMap
import arrow.core.recover

/**
 * Use case to unregister the device.
 */
class UnregisterDeviceUseCase(
    private val repository: DeviceRegistrationApi,
    private val mapToError: ErrorMapper,
) {

    /**
     * The token is refreshed first because unregistering needs its uuid; failures from either call
     * reach the recover block.
     */
    suspend fun execute() = repository.refreshDeviceToken()
        .flatMap { token -> repository.unregisterDevice(token.uuid) }
        .recover { errorEntity ->
            if (errorEntity is NotFoundErrorEntity) {
                // treat "device not found" as success
            } else {
                // Every other error becomes ErrorInfo and ends the chain as a Left.
                raise(mapToError.toErrorInfo(errorEntity))
            }
            Unit
        }
}
