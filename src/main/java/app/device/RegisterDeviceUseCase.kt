/*
 * Registers the device through three repository calls in order: fetch the device status, register
 * with its subscription id, then rename the device by the uuid the registration returns.
 * Registration failures pass through the error mapper, and success reports the config's nullable
 * active flag.
 */
package app.device

import app.error2.ErrorInfo
import app.error2.GenericError
import app.errormapping.CommonErrorHolder
import app.errormapping.ErrorMapper
import app.network.api.DeviceRegistrationApi
import app.core.Either
import app.push.PushServiceSubscriptionId

/**
 * Use case to register the device.
 */
class RegisterDeviceUseCase(
    private val repository: DeviceRegistrationApi,
    private val errorMapper: ErrorMapper,
    private val commonErrorHolder: CommonErrorHolder,
) {

    /**
     * @return Either<ErrorInfo, endpoint active status>
     */
    suspend fun execute(): Either<ErrorInfo, Boolean?> {
        val subscription = repository.getDeviceStatus() as Either<*, *>
        // any failure of the status request is reported as a generic error
        if (subscription !is Either.Success) return Either.Failure(GenericError("", commonErrorHolder.commonErrorTexts.clientId))
        val deviceConfig = when (val registered = repository.registerDevice((subscription.value as PushServiceSubscriptionId).id)) {
            is Either.Failure -> return Either.Failure(errorMapper.map(registered.error))
            is Either.Success -> registered.value
        }
        // The rename's result is discarded, so a failed rename still ends in Success.
        repository.renameDevice(deviceConfig.uuid.uuid)

        return Either.Success(deviceConfig.isActive)
    }
}
