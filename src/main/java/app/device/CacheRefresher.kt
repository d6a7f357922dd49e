/*
 * Calls the device registration API in a fixed order: unlock, reset, list, then lock again.
 */
package app.device

import app.network.api.DeviceRegistrationApi

class CacheRefresher(
    private val repository: DeviceRegistrationApi,
) {
    suspend fun refresh() {
        repository.unlockDevice()
        repository.resetDevice()
        repository.listDevices()
        repository.lockDevice()
    }
}
