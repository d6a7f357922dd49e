/*
 * Bridges page JavaScript to the app: each annotated method turns a call from the page into one
 * Action passed to the onAction given at construction, and NAME is the global name under which the
 * web view registers the object.
 */
package app.ui

import android.webkit.JavascriptInterface
import app.browser.Action
import app.home.section.SubscriptionContext
import app.plans.SubscriptionUuid

class NativeInterface(private val onAction: (Action) -> Unit) {

    /**
     * Android runs these methods on a WebView background thread, not the main thread, so onAction
     * is called from there.
     */
    @JavascriptInterface
    fun closeWebViewGoHome() {
        onAction(Action.ShowHomeScreen)
    }

    @JavascriptInterface
    fun closeWebView() {
        onAction(Action.Close)
    }

    @JavascriptInterface
    fun closeWebViewShowProfileScreen() {
        onAction(Action.ShowProfileScreen)
    }

    @JavascriptInterface
    fun closeWebViewShowDashboardScreen(subscriptionUuid: String) {
        // The raw string is wrapped as a SubscriptionUuid inside a SubscriptionContext before
        // dispatch.
        val context = SubscriptionContext(subscriptionUuid = SubscriptionUuid(subscriptionUuid))
        onAction(Action.ShowDashboardScreen(context))
    }

    @JavascriptInterface
    fun closeWebViewShowInviteCrewMemberScreen() {
        onAction(Action.ShowInviteCrewMemberScreen)
    }

    @JavascriptInterface
    fun closeWebViewShowGetSimForFriendScreen(url: String, fullScreen: Boolean) {
        onAction(Action.ShowGetSimForFriendScreen(url = url, isFullScreen = fullScreen))
    }

    @JavascriptInterface
    fun closeWebViewShowYourCrewScreen() {
        onAction(Action.ShowMgmDashboardScreen)
    }

    companion object {
        const val NAME = "NativeInterface"
    }
}
