/*
 * Implements DeviceInfoApi by forwarding AnalyticsApi calls to framework through delegation.
 */
package app.data

import app.api.AnalyticsApi
import app.network.api.DeviceInfoApi

class PushDelegate(
    val framework: AnalyticsApi,
) : DeviceInfoApi, AnalyticsApi by framework {

}
