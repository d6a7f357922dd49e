/*
 * Sets up push notifications for the main screen and handles logout. registerDevice waits for the
 * push ids, then registers the device or updates the stored one, depending on the preferences
 * flag. logout deletes the device on the server when online, then clears local state. Each call
 * passes through threadConfiguration.applySchedulers() and is handed to subscribe, so it is
 * dropped when the view detaches without a retained instance; view calls are null-safe because the
 * view may already be gone.
 */
package com.soltevio.vikingapp.ui.main

import android.content.Context
import com.onesignal.legacy.OneSignal
import com.soltevio.api.VikingService2
import com.soltevio.api.data.PushNotificationsConfig
import com.soltevio.api.user.UserManager
import com.soltevio.vikingapp.ext.isConnected
import com.soltevio.vikingapp.ui.common.mvp.RxMvpBasePresenter
import com.soltevio.vikingapp.utils.PushNotificationsPreferences
import com.soltevio.vikingapp.utils.ThreadConfiguration
import rx.lang.kotlin.subscribeBy

class MainPresenter(val vikingsApi: VikingService2,
                    val pushPreferences : PushNotificationsPreferences,
                    val userManager: UserManager,
                    val threadConfiguration : ThreadConfiguration): RxMvpBasePresenter<MainView>() {

    fun registerDevice() {
        OneSignal.setSubscription(true)
        // Nothing happens while registrationId is null; only a non-null id leads to a register or
        // update call.
        OneSignal.idsAvailable { userId, registrationId ->
            registrationId?.let {
                if (!pushPreferences.isDeviceRegistered()) {
                    registerDevice(userId, it)
                } else {
                    updateDevice(userId, it)
                }
            }
        }
    }

    fun logout(context: Context) {
        if (context.isConnected()) {
            // The device id is read here, before clearUserData clears pushPreferences in either
            // callback. A failed delete still logs the user out locally, so a server error does
            // not block logout.
            subscribe(vikingsApi.deleteDevice(pushPreferences.getDeviceId())
                    .compose(threadConfiguration.applySchedulers())
                    .subscribeBy(
                            onNext = {
                                clearUserData()
                                view?.onUserLoggedOut()
                            },
                            onError = {
                                clearUserData()
                                view?.onUserLoggedOut()
                            }
                    ))

        } else {
            clearUserData()
            view?.onUserLoggedOut()
        }
    }

    /**
     * Turns off the push subscription, wipes the stored push preferences and logs the user out, in
     * that order; each logout branch ends here.
     */
    private fun clearUserData() {
        OneSignal.setSubscription(false)
        pushPreferences.clear()
        userManager.logout()
    }

    private fun registerDevice(userId: String, registrationId: String) {
        subscribe(vikingsApi.registerDevice(PushNotificationsConfig(userId, registrationId))
                .doOnNext {
                    pushPreferences.setDeviceRegistered(it)
                }.compose(threadConfiguration.applySchedulers())
                .subscribeBy(
                        onNext = { device ->
                            device?.let {
                                view?.onDeviceRegistered()
                            } ?: run {
                                view?.onDeviceRegistrationError()
                            }
                        },
                        onError = {
                            view?.onDeviceRegistrationError()
                        }
                ))
    }

    private fun updateDevice(userId: String, registrationId: String) {
        // Uses the device id saved in pushPreferences; a null response is reported as an error, as
        // in registration.
        subscribe(vikingsApi.updateDevice(pushPreferences.getDeviceId(), PushNotificationsConfig(userId, registrationId))
                .compose(threadConfiguration.applySchedulers())
                .subscribeBy(
                        onNext = { response ->
                            response?.let {
                                view?.onDeviceRegistered()
                            } ?: run {
                                view?.onDeviceRegistrationError()
                            }
                        },
                        onError = {
                            view?.onDeviceRegistrationError()
                        }
                ))
    }

}
