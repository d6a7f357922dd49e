/*
 * Sends the user to a screen when they open a push notification. The integer under "type" in the
 * payload's additional data picks a PushType. WebView opens WebViewActivity with the string under
 * "value". Message opens MainActivity and passes the PushType as an extra. Both launches start
 * from the application context and replace any existing task.
 */
package com.soltevio.vikingapp.push

import android.content.Context
import android.content.Intent

import com.onesignal.OSNotificationOpenResult
import com.onesignal.legacy.OneSignal
import com.soltevio.vikingapp.ui.main.MainActivity
import com.soltevio.vikingapp.ui.web.WebViewActivity

import kotlin.jvm.JvmField

class VikingNotificationOpenedHandler(val applicationContext: Context) : OneSignal.NotificationOpenedHandler {

    companion object {
        @JvmField
        var PUSH_TYPE = "type"

        @JvmField
        var PUSH_URL = "value"
    }

    override fun notificationOpened(result: OSNotificationOpenResult) {
        val additionalData = result.notification.payload.additionalData
        // A notification with no additional data, or with a type code that PushType does not know,
        // opens nothing.
        additionalData?.let {
            val type = PushType.fromValue(it.getInt(PUSH_TYPE))
            type?.let {
                when (type) {
                    PushType.WebView -> {
                        val url = additionalData.getString(PUSH_URL)
                        openWebViewScreen(url)
                    }
                    PushType.Message -> openMessagesScreen()
                }
            }
        }
    }

    private fun openMessagesScreen() {
        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.putExtra(PUSH_TYPE, PushType.Message)
        // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
        // drops the existing back stack.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        applicationContext.startActivity(intent)
    }

    private fun openWebViewScreen(url: String) {
        val intent = Intent(applicationContext, WebViewActivity::class.java)
        intent.putExtra(WebViewActivity.EXTRA_URL, url)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        applicationContext.startActivity(intent)
    }
}
