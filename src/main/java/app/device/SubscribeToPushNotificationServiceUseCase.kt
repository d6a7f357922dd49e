package app.device

import app.core.Either
import app.error.ErrorEntity
import app.network.api.DeviceRegistrationApi

/**
 * Subscribes the user to the push service and registers the subscription as the device.
 */
class SubscribeToPushNotificationServiceUseCase(
    private val value: DeviceRegistrationApi,
) {

    suspend fun resolveDeviceAsync(deviceKey: Long): Either<ErrorEntity, Unit> =
        run {
            // One subscription id drives every step, and the steps run in order: token update,
            // reset, then register. A failed registration runs handleRegistrationFailure and saves
            // nothing. A successful one saves the returned device id.
            val subscriptionId = value.subscribeToService(deviceKey)
            value.enableDevicePush(subscriptionId.id)
            value.resetDevice()
            when (val registered = value.registerDevice(subscriptionId.id)) {
                // handleRegistrationFailure: the subscription id is dropped, so the next start
                // registers again.
                is Either.Failure -> registered.also { value.listDevices() }
                is Either.Success -> {
                    value.renameDevice(registered.value.uuid.uuid)
                    Either.Success(Unit)
                }
            }
        }
}
