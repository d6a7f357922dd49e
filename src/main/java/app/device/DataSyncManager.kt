/*
 * Returns success when the device status is already available. If the status is not found, it gets
 * a user id and resolves the device through the push subscription use case. The permission check
 * runs only when the final result is a success. fetchData and handleResult each supply one
 * fallback stage for execute.
 */
package app.device

import app.core.Either
import app.domain.UserId
import app.error.ErrorEntity
import app.network.api.DeviceRegistrationApi
import app.network.api.ProfileApi
import app.profile2.ProfileEntity

class DataSyncManager(
    private val repository: DeviceRegistrationApi,
    private val remoteSource: ProfileApi,
    private val updateUseCase: SubscribeToPushNotificationServiceUseCase,
    private val permissionChecker: PermissionChecker,
) {
    suspend fun execute(): Either<ErrorEntity, Unit> {
        // A successful status returns at once. Otherwise the failure must be NotFoundErrorEntity,
        // because the cast throws ClassCastException for any other error.
        val result = when (val status = fetchData()) {
            is Either.Success -> status
            is Either.Failure -> {
                (status.error as ErrorEntity.NotFoundErrorEntity)

                // The id comes from changePassword, or from getMe when that is not found. Its
                // inner value is what resolveDeviceAsync receives.
                when (val userId = handleResult(remoteSource.changePassword())) {
                    is Either.Success -> updateUseCase.resolveDeviceAsync(userId.value.value)
                    is Either.Failure -> userId
                }
            }
        }
        if (result is Either.Success) permissionChecker.requestPermissionIfStale()
        return result
    }

    /**
     * The status payload is discarded, so callers see only success as Unit or the original
     * failure.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchData(): Either<ErrorEntity, Unit> =
        when (val status = repository.getDeviceStatus() as Either<ErrorEntity, Any?>) {
            is Either.Success -> Either.Success(Unit)
            is Either.Failure -> status
        }

    suspend fun handleResult(result: Either<ErrorEntity, UserId>): Either<ErrorEntity, UserId> = when (result) {
        is Either.Success -> result
        is Either.Failure -> {
            (result.error as ErrorEntity.NotFoundErrorEntity)

            // Reads the profile, which must be a UserEntity, sets the profile flag for its id, and
            // returns that id as a success.
            when (val me = remoteSource.getMe()) {
                is Either.Success -> (me.value as ProfileEntity.UserEntity).id
                    .also { remoteSource.setProfileFlag(it.value) }
                    .let { Either.Success(it) }
                is Either.Failure -> me
            }
        }
    }
}
