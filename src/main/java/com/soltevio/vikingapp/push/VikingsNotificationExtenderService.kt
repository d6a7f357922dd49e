package com.soltevio.vikingapp.push

import com.onesignal.NotificationExtenderService
import com.onesignal.OSNotificationReceivedResult
import com.soltevio.api.user.UserManager
import com.soltevio.vikingapp.VikingApplication

import javax.inject.Inject

class VikingsNotificationExtenderService : NotificationExtenderService() {

    @Inject lateinit var userManager: UserManager

    override fun onCreate() {
        super.onCreate()
        // The injection must run here, before onNotificationProcessing reads the lateinit
        // userManager, or that read throws.
        VikingApplication.get(this).component().inject(this)
    }

    // Returning true keeps OneSignal from displaying the notification, so it is only shown to logged-in users.
    override fun onNotificationProcessing(receivedResult: OSNotificationReceivedResult): Boolean {
        return !userManager.isLoggedIn()
    }
}
