/*
 * Implements ProfileApi by delegating each call to RemoteApi and passing a lambda to mapSuccess
 * that converts the response body with toEntity, then returns the resulting Either.
 */
package com.soltevio.remote.model.user

import app.api.ProfileApi
import app.core.Either
import app.error.ErrorEntity
import app.profile2.ProfileEntity
import app.remote.RemoteApi
import app.remote.mapSuccess

internal class UserRemoteImpl(
    private val apiService: RemoteApi
) : ProfileApi {
    override suspend fun getMe(): Either<ErrorEntity, ProfileEntity.UserEntity> {
        return apiService.getMe().mapSuccess { body ->
            body.toEntity()
        }
    }

    override suspend fun getMyProfile(): Either<ErrorEntity, ProfileEntity> {
        return apiService.getMyProfile().mapSuccess { body ->
            body.toEntity()
        }
    }
}
