package app.device

import app.error2.ErrorInfo
import app.error2.GenericError
import app.errormapping.CommonErrorHolder
import app.errormapping.ErrorMapper
import app.network.api.DeviceRegistrationApi
import arrow.core.Either
import arrow.core.flatMap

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
    suspend fun execute(): Either<ErrorInfo, Boolean?> =
        repository.deviceStatus()
            // any failure of the status request is reported as a generic error
            .mapLeft { GenericError("", commonErrorHolder.textProvider.commonErrorTexts()) }
            .flatMap { subscription ->
                repository.registerDevice(subscription.subscriptionId)
                    .mapLeft(errorMapper::toErrorInfo)
            }
            .flatMap { deviceConfig ->
                repository.renameDevice(deviceConfig.uuid)

                // Whatever renameDevice returns is ignored, so the result is always the registered
                // config's active flag once registration succeeds.
                Either.Right(deviceConfig.active)
            }
}
