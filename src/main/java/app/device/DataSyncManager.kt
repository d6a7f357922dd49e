package app.device

import app.analytics.DeviceRegistrar
import app.error.ErrorEntity
import app.model.DeviceId
import app.network.api.DeviceRegistrationApi
import app.network.api.ProfileApi
import app.profile2.ProfileEntity
import arrow.core.Either
import arrow.core.flatMap
import arrow.core.recover

class DataSyncManager(
    private val repository: DeviceRegistrationApi,
    private val remoteSource: ProfileApi,
    private val updateUseCase: DeviceRegistrar,
    private val permissionChecker: PermissionChecker,
) {
    /**
     * Permission check runs only after a successful result; the fallback handles only NotFound, as
     * other errors fail the cast.
     */
    suspend fun execute() = fetchData()
        .recover { error ->
            (error as ErrorEntity.NotFoundErrorEntity)

            handleResult(remoteSource.changePassword())
                .flatMap { updateUseCase.resolveDeviceAsync(it.value) }
                .bind()
        }
        .onRight { permissionChecker.requestPermissionIfStale() }

    suspend fun fetchData() = repository.getDeviceStatus()
        .map { }

    suspend fun handleResult(result: Either<ErrorEntity, DeviceId>) = result
        .recover { error ->
            (error as ErrorEntity.NotFoundErrorEntity)

            // Falls back to the current user's id, saving the profile flag before returning it.
            remoteSource.getMe()
                .map { DeviceId((it as ProfileEntity.UserEntity).userId) }
                .onRight { remoteSource.setProfileFlag(it.value) }
                .bind()
        }
}
