/*
 * Connects the push-notification service to the OneSignal SDK: it logs a user in and subscribes
 * them, logs out, and asks for notification permission. The push subscription is opted in only
 * once permission is known to be granted. requestPermission picks one of three paths: skip the
 * prompt, refuse, or prompt. promptPermissionRequest turns OneSignal's permission observer
 * callback into a suspending result with a time limit.
 */
package com.soltevio.framework

import service.PushNotificationsFramework
import domain.PermissionState
import domain.PushSubscriptionId
import android.os.Build
import com.onesignal.OneSignal
import com.onesignal.notifications.IPermissionObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

internal class PushNotificationsFrameworkImpl : PushNotificationsFramework {

    override suspend fun subscribeToService(externalId: Long): PushSubscriptionId {
        OneSignal.login(externalId.toString())

        // Opt in only if permission is already granted; otherwise the subscription is left alone
        // until requestPermission gets a grant.
        if(OneSignal.Notifications.permission) {
            OneSignal.User.pushSubscription.optIn()
        }

        // The id is read after login and any opt-in, so it reflects the user that was just logged
        // in.
        val id = OneSignal.User.pushSubscription.id

        return PushSubscriptionId(id)
    }

    override suspend fun logout() {
        // Opting out before logout means the opt-out is sent while the current user is still
        // logged in.
        OneSignal.Notifications.clearAllNotifications()
        OneSignal.User.pushSubscription.optOut()
        OneSignal.logout()
    }

    override suspend fun requestPermission(): PermissionState {
        // Android versions before 13 (API 33) have no runtime notification permission, so they are
        // treated as already granted without a prompt.
        return if (OneSignal.Notifications.permission || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            OneSignal.User.pushSubscription.optIn()
            PermissionState.AlreadyGranted
        } else if(!OneSignal.Notifications.canRequestPermission) {
            PermissionState.NotGranted
        } else {
            // A timeout makes promptPermissionRequest return null, which is reported as
            // NotGranted.
            promptPermissionRequest() ?: PermissionState.NotGranted
        }
    }

    // Waits up to 15 seconds for the user's answer; returns null on timeout.
    private suspend fun promptPermissionRequest(): PermissionState? {
        OneSignal.Notifications.requestPermission(false)
        // The limit is 15000 ms. When it runs out, withTimeoutOrNull cancels the inner coroutine,
        // so the invokeOnCancellation handler below removes the observer.
        return withTimeoutOrNull(15000) {
            suspendCancellableCoroutine { continuation ->
                val observer = object : IPermissionObserver {
                    override fun onNotificationPermissionChange(permission: Boolean) {
                        val result = if (permission) {
                            OneSignal.User.pushSubscription.optIn()
                            PermissionState.Granted
                        } else {
                            PermissionState.NotGranted
                        }
                        // The observer removes itself right after resuming, so a later permission
                        // change cannot resume the continuation a second time.
                        continuation.resume(result)
                        OneSignal.Notifications.removePermissionObserver(this)
                    }
                }
                continuation.invokeOnCancellation {
                    OneSignal.Notifications.removePermissionObserver(observer)
                }
                OneSignal.Notifications.addPermissionObserver(observer)
            }
        }
    }
}
