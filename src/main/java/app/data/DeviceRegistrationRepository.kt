/*
 * Serves the network DeviceRegistrationApi by pure delegation: app.api registration calls go to
 * remote, DataStore calls to local, and permission calls to framework.
 */
package app.data

import app.api.DataStore
import app.api.DeviceRegistrationApi
import app.api.PermissionApi
import app.network.api.DeviceRegistrationApi as DeviceRegistrationService

class DeviceRegistrationRepository(
    private val remote: DeviceRegistrationApi,
    private val local: DataStore,
    private val framework: PermissionApi
) : DeviceRegistrationService, DeviceRegistrationApi by remote, DataStore by local, PermissionApi by framework
