/*
 * Keeps three push values in the provider's preferences: a subscription id string, a device id
 * string and a timestamp stored as a Long. Each value has one reader, one writer and one clearing
 * method. Clearing writes an empty string or -1 instead of removing the key. The two string
 * readers wrap the value in Either, so a cleared value reads back the same as one that was never
 * written.
 */
package app.local

import app.api.DataStore as PushNotificationLocal
import app.core.Either
import app.error.ErrorEntity
import app.prefs.PreferencesProvider
import app.push.PushServiceDeviceUuid
import app.push.PushServiceSubscriptionId

class PushPreferencesImpl(private val configPreferences: PreferencesProvider) : PushNotificationLocal {

    /**
     * This key is written by enableDevicePush and cleared by listDevices. A missing, empty or
     * whitespace-only value gives NotFoundErrorEntity.
     */
    override suspend fun getDeviceStatus(): Either<ErrorEntity, PushServiceSubscriptionId> {
        val pushSubscriptionId = configPreferences.preferences.getString(
            "PREF_PUSH_NOTIFICATION_SUBSCRIPTION_ID",
            ""
        ).orEmpty()

        return if (pushSubscriptionId.isBlank()) {
            Either.Failure(ErrorEntity.NotFoundErrorEntity)
        } else {
            Either.Success(PushServiceSubscriptionId(pushSubscriptionId))
        }
    }

    override suspend fun enableDevicePush(value: String) {
        configPreferences.preferences.edit()
            .putString("PREF_PUSH_NOTIFICATION_SUBSCRIPTION_ID", value).apply()
    }

    /**
     * Follows the same rule as getDeviceStatus, applied to the device-id key. renameDevice writes
     * this key, resetDevice clears it, and a blank value gives NotFoundErrorEntity.
     */
    override suspend fun refreshDeviceToken(): Either<ErrorEntity, PushServiceDeviceUuid> {
        val pushDeviceId = configPreferences.preferences.getString(
            "PREF_PUSH_NOTIFICATION_DEVICE_ID",
            ""
        ).orEmpty()

        return if (pushDeviceId.isBlank()) {
            Either.Failure(ErrorEntity.NotFoundErrorEntity)
        } else {
            Either.Success(PushServiceDeviceUuid(pushDeviceId))
        }
    }

    override suspend fun resetDevice() {
        configPreferences.preferences.edit()
            .putString("PREF_PUSH_NOTIFICATION_DEVICE_ID", "").apply()
    }

    /**
     * Returns -1 when the key is missing or after lockDevice, so callers see -1 as the value for
     * "nothing stored".
     */
    override suspend fun updateDeviceToken(): Long {
        return configPreferences.preferences.getLong(
            "PREF_LAST_PUSH_NOTIFICATION_PERMISSION_REQUEST_TIMESTAMP",
            -1
        )
    }

    override suspend fun updateDeviceSettings(value: Long) {
        configPreferences.preferences.edit()
            .putLong("PREF_LAST_PUSH_NOTIFICATION_PERMISSION_REQUEST_TIMESTAMP", value).apply()
    }

    override suspend fun lockDevice() {
        // Writes -1 instead of removing the key, which matches the default that updateDeviceToken
        // reads back.
        configPreferences.preferences.edit()
            .putLong("PREF_LAST_PUSH_NOTIFICATION_PERMISSION_REQUEST_TIMESTAMP", -1).apply()
    }

    override suspend fun listDevices() {
        configPreferences.preferences.edit()
            .putString("PREF_PUSH_NOTIFICATION_SUBSCRIPTION_ID", "").apply()
    }

    override suspend fun renameDevice(value: String) {
        configPreferences.preferences.edit()
            .putString("PREF_PUSH_NOTIFICATION_DEVICE_ID", value).apply()
    }
}
