/*
 * Wraps the OneSignal SDK behind PermissionApi: it links the device to a user id, unlinks it, and
 * obtains notification permission. requestPermission checks cases in order and only falls back to
 * the system prompt, run by promptPermissionRequest, on Android 13 or later when no permission is
 * held and a prompt can still be shown.
 */
package app.core

import android.os.Build
import app.api.PermissionApi
import app.push.PushPermissionResult
import app.push.PushServiceSubscriptionId
import com.onesignal.OneSignal
import com.onesignal.notifications.IPermissionObserver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PushNotificationsFrameworkImpl : PermissionApi {

    // Shows the system prompt and waits up to the timeout for the answer; null when none came.
    private suspend fun promptPermissionRequest(): PushPermissionResult? {
        OneSignal.Notifications.requestPermission(false)
        // 15_000 ms gives the user 15 seconds. An answer after that is ignored and the caller sees
        // NotGranted.
        val timeout = 15_000L
        var result: PushPermissionResult? = null
        withTimeoutOrNull(timeout) {
            result = suspendCancellableCoroutine { continuation ->
                val observer = object : IPermissionObserver {
                    override fun onNotificationPermissionChange(permission: Boolean) {
                        // The observer unregisters itself on the first change, and the isActive
                        // check skips the resume once the timeout has already cancelled the wait.
                        OneSignal.Notifications.removePermissionObserver(this)
                        if (continuation.isActive) {
                            continuation.resume(
                                if (permission) PushPermissionResult.Granted else PushPermissionResult.NotGranted
                            )
                        }
                    }
                }
                OneSignal.Notifications.addPermissionObserver(observer)
                // On timeout this removes the observer so it does not outlive the wait.
                continuation.invokeOnCancellation {
                    OneSignal.Notifications.removePermissionObserver(observer)
                }
            }
        }
        return result
    }

    override suspend fun subscribeToService(apiToken: Long): PushServiceSubscriptionId {
        // The block resumes at once, so this does not wait for OneSignal to finish. The token is
        // sent as its decimal text, so 42 becomes "42", and the returned id is whatever the
        // subscription holds right after login.
        return suspendCoroutine { continuation ->
            OneSignal.login(apiToken.toString())
            if (OneSignal.Notifications.permission) {
                OneSignal.User.pushSubscription.optIn()
            }
            continuation.resume(PushServiceSubscriptionId(OneSignal.User.pushSubscription.id))
        }
    }

    override suspend fun unlockDevice() {
        OneSignal.Notifications.clearAllNotifications()
        OneSignal.User.pushSubscription.optOut()
        OneSignal.logout()
    }

    override suspend fun requestPermission(): PushPermissionResult {
        if (OneSignal.Notifications.permission) {
            OneSignal.User.pushSubscription.optIn()
            return PushPermissionResult.AlreadyGranted
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Before Android 13 there is no runtime notification permission to ask for
            OneSignal.User.pushSubscription.optIn()
            return PushPermissionResult.AlreadyGranted
        }

        // When the prompt cannot be shown, this reports NotGranted without opting in.
        if (!OneSignal.Notifications.canRequestPermission) {
            return PushPermissionResult.NotGranted
        }

        // Granted or NotGranted from the prompt is returned without opting in. subscribeToService
        // opts in later, once permission is held.
        return promptPermissionRequest() ?: PushPermissionResult.NotGranted
    }
}
