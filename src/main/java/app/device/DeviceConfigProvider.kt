package app.device

import app.error.ErrorEntity.NotFoundErrorEntity
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.network.api.DeviceRegistrationApi
import app.core.Either
import app.error.ErrorEntity
import app.push.PushNotificationsConfig

/**
 * Retrieves the active status from the device config.
 */
class DeviceConfigProvider(
    private val repository: DeviceRegistrationApi,
    private val mapToError: ErrorMapper,
) {

    /**
     * Every failure of the config calls is converted to ErrorInfo once, at the end.
     */
    suspend fun fetchConfig(): Either<ErrorInfo, Boolean?> {
        // The refreshed token's uuid selects the config.
        val token = repository.refreshDeviceToken()
        val config = if (token is Either.Success) repository.getConfig(token.value.uuid) else token
        return when {
            config is Either.Success -> Either.Success((config.value as PushNotificationsConfig).isActive)
            // treat "device not found" as inactive
            (config as Either.Failure).error is NotFoundErrorEntity -> Either.Success(false)
            else -> Either.Failure(mapToError.map(config.error as ErrorEntity))
        }
    }
}
