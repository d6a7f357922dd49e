package app.usecases.auth

import app.device.UnregisterDeviceUseCase
import app.error2.ErrorInfo
import app.core.Either

class LogoutUseCase(
  val deactivatePushNotifications: UnregisterDeviceUseCase,
  val removeAllUserData: RemoveAllUserDataUseCase
) {
  suspend fun execute(): Either<ErrorInfo, Unit> =
    // First, try to deactivate the push notifications from the backend.
    // If it fails, stop the process and return the failure.
    when (val result = deactivatePushNotifications.execute()) {
      is Either.Failure -> result

      // After the push notifications have been successfully unregistered at this point, we can logout the user
      is Either.Success -> {
        // This returns nothing, so the result is always Success here. Any exception it throws
        // propagates to the caller.
        removeAllUserData()
        Either.Success(Unit)
      }
    }
}
