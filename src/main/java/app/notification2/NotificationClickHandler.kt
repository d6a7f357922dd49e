/*
 * Turns a tap on a OneSignal push notification into navigation, based on the notification's
 * additional JSON data. Missing data, a missing "type", "standard" and any unknown type all open
 * the help center. "web" tries UrlRouter first and otherwise opens BrowserActivity on top of
 * MainActivity. "deeplink" finishes the app's tasks and relaunches MainActivity together with a
 * VIEW intent for the url.
 */
package app.notification2

import app.navigation4.AppNavigator
import app.navigation4.OpenPdfAction
import app.functions.SubscriptionActions
import app.annotations.UrlRouter
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import com.soltevio.ui.browser.BrowserActivity
import com.soltevio.ui.main.MainActivity
import app.home.section.SubscriptionContext
import app.plans.SubscriptionUuid
import browser.BrowserContext
import browser.BrowserMode

class NotificationClickHandler(
    private val context: Context,
    private val navigator: AppNavigator
) : INotificationClickListener {

    override fun onClick(event: INotificationClickEvent) {
        // Assigned before branching because the web branch reads navigator.context back and does
        // no navigation at all when it is null.
        this.navigator.context = this.context
        val data = event.notification.additionalData
        if (data == null) {
            this.navigator.openHelpCenter()
        } else {
            if (!data.has("type")) {
                this.navigator.openHelpCenter()
            } else {
                val type = data.getString("type")
                when (type) {
                    "standard" -> this.navigator.openHelpCenter()
                    "web" -> {
                        // optBoolean falls back to false, so a notification without these flags
                        // opens the plain, non-fullscreen browser.
                        val authorized = data.optBoolean("is_authorized", false)
                        val mode = if (authorized) BrowserMode.Authorized else BrowserMode.Plain
                        val fullscreen = data.optBoolean("is_fullscreen", false)
                        // Unlike the optional flags, url is read with getString, so a web payload
                        // without url throws a JSONException out of onClick.
                        val url = data.getString("url")
                        // optString gives an empty string when subscription_id is absent, and that
                        // value is still wrapped into a SubscriptionUuid.
                        val subId = data.optString("subscription_id")
                        val context = BrowserContext(url, mode, SubscriptionContext(SubscriptionUuid(subId)), fullscreen)
                        val navContext = this.navigator.context
                        if (navContext != null) {
                            val openPdf = OpenPdfAction(this.navigator, navContext, context.url)
                            val subActions = SubscriptionActions(this.navigator, context.url)
                            // Falls back to the in-app browser when no route handles the url
                            if (!UrlRouter.route(context.url, openPdf, subActions)) {
                                val intent = Intent(navContext, BrowserActivity::class.java)
                                intent.putExtra("ARG_INITIAL_DATA", context)
                                // Both intents are started together so MainActivity sits beneath
                                // the browser, and leaving the browser returns to the main screen.
                                navContext.startActivities(arrayOf(MainActivity.IntentFactory.createDefaultIntent(navContext), intent))
                            }
                        }
                    }
                    "deeplink" -> {
                        val url = data.getString("url")
                        // Close the running tasks before relaunching with the deep link
                        (this.context.getSystemService("activity") as ActivityManager).appTasks.forEach { it.finishAndRemoveTask() }
                        // The one-second pause blocks the thread that delivered the click, between
                        // finishing the tasks and relaunching.
                        Thread.sleep(1000L)
                        // MainActivity goes first so the activity that resolves the deep link has
                        // the main screen behind it; Uri.parse does not check the url.
                        this.context.startActivities(
                            arrayOf(
                                MainActivity.IntentFactory.createDefaultIntent(this.context),
                                Intent("android.intent.action.VIEW").setData(Uri.parse(url))
                            )
                        )
                    }
                    else -> this.navigator.openHelpCenter()
                }
            }
        }
    }
}
