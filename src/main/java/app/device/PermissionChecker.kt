/*
 * Asks for push permission again when the timestamp from updateDeviceToken is more than 35 whole
 * days old. It tracks the prompt and any grant, then passes the current time to
 * updateDeviceSettings.
 */
package app.device

import app.analytics.AnalyticsEvent
import app.analytics.CompositeTracker
import app.network.api.DeviceRegistrationApi
import app.push.PushPermissionResult
import java.time.Clock
import java.util.concurrent.TimeUnit

class PermissionChecker(
    private val repository: DeviceRegistrationApi,
    private val preferences: Clock,
    private val analytics: CompositeTracker,
) {
    suspend fun requestPermissionIfStale() {
        val timestamp = repository.updateDeviceToken() as Long

        // Only ask again when more than 35 days have passed since the stored timestamp
        val unit = TimeUnit.MILLISECONDS
        // Each time is cut to whole days first. With a stored day of 100, day 136 gives 36 and
        // triggers the prompt, while day 135 does not.
        if (unit.toDays(System.currentTimeMillis()) - unit.toDays(timestamp) > 35L) {
            analytics.trackEvent(AnalyticsEvent.DashboardPermissionForPushButtonClickEvent())

            if (repository.requestPermission() == PushPermissionResult.Granted) {
                analytics.trackEvent(AnalyticsEvent.DashboardPermissionForPushEvent())
            }

            // This runs whether or not the permission was granted.
            repository.updateDeviceSettings(System.currentTimeMillis())
        }
    }
}
