/*
 * Turns a tapped profile menu item into navigation: navigateByAction switches on the item's
 * action, records analytics for some actions, and calls the matching navigator method with the
 * item's URL, the item itself or the subscription context. Most branches run synchronously on the
 * caller. ChangeTheme instead launches on the coordinator's own scope, loads theme content through
 * the account API and opens the theme screen only if that load succeeds.
 */
package profile

import app.analytics.AnalyticsEvent
import app.analytics.CompositeTracker
import app.analytics.Route2
import app.gservices.AppEventHandler
import app.home.section.SubscriptionContext
import app.model.PaymentFlow
import app.network.api.AccountApi
import app.navigation.ProfileSubmenuContext
import app.profile3.MenuItem as MenuItem2
import app.theme.GetChangeThemeContentCoroutine
import browser.BrowserContext
import browser.BrowserMode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import themesetting.ChangeThemeContent

class ProfileCoordinator(
    val navigator: AppEventHandler,
    val analytics: CompositeTracker,
    val profileLoader: AccountApi,
) {

    /**
     * MainScope runs on the main dispatcher under a SupervisorJob, so one failed launch does not
     * cancel the scope for later taps.
     */
    private val scope = MainScope()

    /**
     * Url, AuthorizedUrl and NonWhitelistedUrl require menuItem.url and throw before tracking or
     * navigating when it is null. Notifications, PaymentMethods, Phone, Invoices and CouponsCenter
     * send no analytics.
     */
    fun navigateByAction(menuItem: MenuItem2, subscriptionContext: SubscriptionContext) {
        when (menuItem.action) {
            MenuItem2.Action.Url -> {
                val url = requireNotNull(menuItem.url)
                analytics.trackEvent(AnalyticsEvent.ProfileUrlEvent(url))
                navigator.openBrowser(BrowserContext(url = url))
            }

            MenuItem2.Action.AuthorizedUrl, MenuItem2.Action.NonWhitelistedUrl -> {
                val url = requireNotNull(menuItem.url)
                analytics.trackEvent(AnalyticsEvent.ProfileAuthorizedUrlEvent(url))
                // AuthorizedUrl opens in Authorized mode and NonWhitelistedUrl in
                // AuthorizedUnrestricted mode; unlike plain Url, both pass the subscription
                // context to the browser.
                navigator.openBrowser(BrowserContext(url = url, mode = if (menuItem.action == MenuItem2.Action.AuthorizedUrl) BrowserMode.Authorized else BrowserMode.AuthorizedUnrestricted, subscriptionContext = subscriptionContext))
            }

            MenuItem2.Action.Logout -> {
                analytics.trackEvent(AnalyticsEvent.ProfileNativeLogoutEvent())
                navigator.openOnboarding()
            }

            MenuItem2.Action.MenuItems -> {
                // Only the title goes to analytics; the submenu receives the whole item plus the
                // subscription context.
                val label = menuItem.title
                analytics.trackEvent(AnalyticsEvent.ProfileNativeContainerEvent(label))
                navigator.openProfileSubmenu(ProfileSubmenuContext(menuItem = menuItem, subscriptionContext = subscriptionContext))
            }

            MenuItem2.Action.Notifications -> {
                navigator.openNotifications()
            }

            MenuItem2.Action.PaymentMethods -> {
                navigator.openPaymentFlow(PaymentFlow.PaymentManagementFlow)
            }

            // With a null url this throws NullPointerException instead of the
            // IllegalArgumentException that requireNotNull gives the URL branches.
            MenuItem2.Action.Phone -> navigator.openPageWithFlag(menuItem.url!!, false)

            MenuItem2.Action.Chat -> {
                analytics.trackSession(Route2.ChatRoute())
                navigator.chat()
            }

            // Theme content is loaded off the caller before the theme screen opens
            MenuItem2.Action.ChangeTheme -> scope.launch {
                try {
                    val content: ChangeThemeContent = GetChangeThemeContentCoroutine(profileLoader)()
                    navigator.openChangeTheme(content)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine ends as cancelled instead of being
                    // swallowed by the general Exception catch below.
                    throw e
                } catch (e: Exception) {
                    // Theme content could not be loaded; the theme screen is not opened
                }
            }

            MenuItem2.Action.Invoices -> {
                navigator.openInvoices()
            }

            MenuItem2.Action.CouponsCenter -> {
                navigator.manageSubscription(subscriptionContext)
            }
        }
    }
}
