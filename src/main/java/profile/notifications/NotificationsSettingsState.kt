package profile.notifications

import java.io.Serializable

/**
 * The notification settings screen: nothing fetched yet, the device's push config being fetched,
 * or the fetched config (whether push notifications are active for this device).
 */
sealed class NotificationsSettingsState : Serializable

data object Initial : NotificationsSettingsState()

data object Loading : NotificationsSettingsState()

data class Loaded(val isPushServiceActive: Boolean) : NotificationsSettingsState()
