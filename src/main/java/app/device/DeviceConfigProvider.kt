package app.device

import app.error.ErrorEntity.NotFoundErrorEntity
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.network.api.DeviceRegistrationApi
import arrow.core.Either
import arrow.core.flatMap
import arrow.core.recover

/**
 * Retrieves the active status from the device config.
 */
class DeviceConfigProvider(
    private val repository: DeviceRegistrationApi,
    private val registerDeviceUseCase: DataSyncManager,
    private val mapToError: ErrorMapper,
) {

    /**
     * Every Left, from execute or the config calls, is converted to ErrorInfo once, at the end.
     */
    suspend fun fetchConfig(): Either<ErrorInfo, Boolean?> =
        registerDeviceUseCase.execute()
            .flatMap {
                // Runs only after execute returns Right, whose value is unused; the refreshed
                // token's uuid selects the config.
                repository.refreshDeviceToken()
                    .flatMap { token -> repository.getConfig(token.uuid) }
                    .map { it.active }
                    .recover { error ->
                        if (error is NotFoundErrorEntity) false // treat "device not found" as inactive
                        else raise(error)
                    }
            }
            .mapLeft(mapToError::toErrorInfo)
}
