/*
 * Serves DeviceInfoService by forwarding every DeviceInfo member to the injected framework.
 */
package app.data

import app.api.DeviceInfo as DeviceInfoFramework
import app.domain.DeviceInfoService

class DeviceInfoProvider(
    private val framework: DeviceInfoFramework
) : DeviceInfoService, DeviceInfoFramework by framework
