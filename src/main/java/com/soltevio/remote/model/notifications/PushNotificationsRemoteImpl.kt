/*
 * Implements DeviceRegistrationApi on top of RemoteApi. Each call forwards to the matching remote
 * endpoint and returns an Either of ErrorEntity and a domain value. Fetching and registering map a
 * successful response body with toEntity.
 */
package com.soltevio.remote.model.notifications

import app.api.DeviceRegistrationApi
import app.error.ErrorEntity
import app.push.PushNotificationsConfig
import app.remote.RemoteApi
import app.remote.mapSuccess
import app.remote.toAppResult
import app.core.Either

internal class PushNotificationsRemoteImpl(private val apiService: RemoteApi): DeviceRegistrationApi {
    override suspend fun getConfig(deviceId: String): Either<ErrorEntity, PushNotificationsConfig> {
        val result = apiService.getDevice(deviceId)
        return result.mapSuccess { it.toEntity() }
    }

    override suspend fun registerDevice(pushServiceId: String): Either<ErrorEntity, PushNotificationsConfig> {
        // The push service id is sent as the only field of RegisterDeviceBody.
        val body = RegisterDeviceBody.toBody(pushServiceId)
        val result = apiService.registerDevice(body)
        return result.mapSuccess { it.toEntity() }
    }

    override suspend fun unregisterDevice(deviceId: String): Either<ErrorEntity, Unit> {
        val result = apiService.unregisterDevice(deviceId)
        // Unregistering has no response body to map, so the result is only converted with
        // toAppResult.
        return result.toAppResult()
    }
}
