package app.navigation4

import com.soltevio.ui.topup.recurring.ManageRecurringSubscriptionActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import com.soltevio.ui.main.mgm.invite.contacts.InviteFromContactsActivity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.action.Action
import app.blik.BlikCodeInitialData
import app.countdown.CountdownDashboard
import app.dashboard.Dashboard
import app.dashboard.info.GarreVex
import app.dashboard.tabs.Tab
import app.deeplink.model.DeepLinkNavigation
import app.gservices.AppEventHandler
import app.routing.ActionLinkNavigator
import com.soltevio.ui.browser.BrowserActivity
import environment.PredefinedEnvironment
import app.gservices.Navigator
import app.home.section.SubscriptionContext
import app.identity.HelpDeskContent
import app.model.PaymentFlow
import app.navigation.ProfileSubmenuContext
import app.subscription.balance.SubscriptionBalanceContext
import app.subscription.model.FlowArgs
import app.subscription.summary.UpdateRecurringSubscriptionSummaryContext
import app.subscription2.RecurringSubscriptionDashboard
import app.subscription.ui.SubscriptionFragment
import app.subscription.ui.SubscriptionFragment2
import com.soltevio.ui.topup.dataPackage.TopUpPackageActivity
import app.topup2.TopUpCheckoutContext
import com.soltevio.ui.login.credentials.CredentialsLoginActivity
import com.soltevio.ui.topup.balance.BalanceActivity
import com.soltevio.ui.topup.wallet.TopUpWalletActivity
import com.soltevio.ui.login.twoFactor.TwoFactorAuthenticationActivity
import com.soltevio.ui.coupons.CouponCenterActivity
import com.soltevio.ui.torriLin.TorriLinActivity
import com.soltevio.ui.torriLin.history.TorriLinHistoryActivity
import com.soltevio.ui.login.typechooser.LoginTypeChooserActivity
import com.soltevio.ui.soldeRo.details.InboxMessageDetailsActivity
import browser.BrowserContext
import checkout.CheckoutResult
import com.soltevio.ui.invoices.InvoicesActivity
import com.soltevio.ui.invoices.preview.InvoicePreviewActivity
import com.soltevio.ui.main.MainActivity
import com.soltevio.ui.main.mgm.invite.InviteCrewMemberActivity
import com.soltevio.ui.main.mgm.crew.YourCrewListActivity
import com.soltevio.ui.main.profile.subMenu.ProfileSubmenuActivity
import app.elmelin.SheetActionHandler
import com.soltevio.ui.onboarding.OnboardingActivity
import com.soltevio.ui.main.profile.notifications.NotificationsSettingsActivity
import com.soltevio.ui.topup.offer.ElviTiaActivity
import com.soltevio.ui.topup.checkout.TopUpCheckoutActivity
import com.soltevio.ui.topup.PaymentSuccessActivity
import email.feed.EmailFeed
import inbox.InboxItem
import inbox.model.InboxMessage
import twofactor3.TwoFactorAuthenticationContext
import invoices.Invoice
import mgm.notavailable.MgmNotAvailableForContext
import onboarding.OnboardingContext
import themesetting.ChangeThemeContent
import widget.dialog.ThemeDialogFragment
import java.io.File
import com.soltevio.ui.elmelin.ElmelinSummaryActivity
import com.soltevio.ui.main.mgm.notAvailableForOffer.MgmNotAvailableForOfferActivity

/**
 * Opens the app's screens from the screen that NavigatorLifecycleObserver binds it to; without a
 * bound screen nothing opens.
 */
class AppNavigator : Navigator, AppEventHandler {

    var context: Context? = null

    var fragmentManager: FragmentManager? = null

    var resultLauncher: ActivityResultLauncher<Intent>? = null

    /** The bound screen's activity, or null when nothing is bound. */
    val activity: Activity? get() = context as? Activity

    private var clearStack = false

    override fun resetStack(clear: Boolean) {
        clearStack = clear
    }

    override fun openHome() {
        val context = context ?: return
        start(MainActivity.IntentFactory.createDefaultIntent(context))
    }

    /**
     * The onboarding screen reads its context, with the link, from ARG_INITIAL_DATA.
     */
    override fun openOnBoarding(navigation: DeepLinkNavigation?) {
        val context = context ?: return
        start(Intent(context, OnboardingActivity::class.java).putExtra("ARG_INITIAL_DATA", OnboardingContext(navigation)))
    }

    override fun openOnboarding() = openOnBoarding(null)

    /** The main screen on the subscription's dashboard tab. */
    override fun showSubscription(context: SubscriptionContext) = openTab(Tab.DashboardTab(context))

    override fun openProfile() = openTab(Tab.MyProfileTab)

    /** The inbox is the main screen's information center tab. */
    override fun openInbox() = openTab(Tab.SoldeRoTab)

    /** The system picks the app that opens the link. */
    override fun openLink(value: String) {
        val context = context ?: return
        start(OpenUrlAction(this, value).invoke(context))
    }

    /** Shares the PDF file; first is the subject, second the chooser's title. */
    override fun openFile(file: File, first: String, second: String) {
        val context = context ?: return
        start(PdfShareAction(file, first, second).invoke(context))
    }

    override fun goBack() {
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun close(flag: Boolean) {
        activity?.finish()
    }

    /** Closes the bound screen, as close(false) does. */
    fun close() = close(false)

    /** The system's chooser offers the apps that take plain text. */
    override fun share(text: String) {
        start(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
    }

    /** The system's chooser offers the apps that view a PDF. */
    override fun openPdf(url: String) {
        val context = context ?: return
        start(OpenPdfChooserAction(this, url).invoke(context))
    }

    override fun openInviteCrewMember() {
        val context = context ?: return
        start(Intent(context, InviteCrewMemberActivity::class.java))
    }

    /** The user's crew: the contacts who joined through the user's invitations. */
    override fun openContacts() {
        val context = context ?: return
        start(Intent(context, YourCrewListActivity::class.java))
    }

    override fun openInvoices() {
        val context = context ?: return
        start(Intent(context, InvoicesActivity::class.java))
    }

    /** The preview reads the invoice from ARG_INITIAL_DATA. */
    override fun openInvoice(invoice: Invoice) {
        val context = context ?: return
        start(Intent(context, InvoicePreviewActivity::class.java).putExtra("ARG_INITIAL_DATA", invoice))
    }

    override fun openMgmDashboard() = openTab(Tab.MgmDashboardTab)

    /** The login type chooser: the sign-in providers and the credentials form. */
    override fun openLogin() {
        val context = context ?: return
        start(Intent(context, LoginTypeChooserActivity::class.java))
    }

    /** The credentials form reads the login's context, with the link, from ARG_INITIAL_DATA. */
    fun openCredentialsLogin(initialData: OnboardingContext?) {
        val context = context ?: return
        start(Intent(context, CredentialsLoginActivity::class.java).putExtra("ARG_INITIAL_DATA", initialData))
    }

    /** The second factor goes on in its own screen with the login's context. */
    fun openTwoFactorAuthentication(authenticationContext: TwoFactorAuthenticationContext) {
        val context = context ?: return
        start(Intent(context, TwoFactorAuthenticationActivity::class.java).putExtra("ARG_INITIAL_DATA", authenticationContext))
    }

    /** The submenu screen reads its context (the menu item and subscription) from ARG_INITIAL_DATA. */
    override fun openProfileSubmenu(context: ProfileSubmenuContext) {
        val host = this.context ?: return
        start(Intent(host, ProfileSubmenuActivity::class.java).putExtra("ARG_INITIAL_DATA", context))
    }

    /** The top-up offers of the subscription, which the offer screen reads from ARG_INITIAL_DATA. */
    override fun openTopUp(context: SubscriptionContext) {
        val current = this.context ?: return
        start(Intent(current, ElviTiaActivity::class.java).putExtra("ARG_INITIAL_DATA", context))
    }

    /**
     * The message details screen; where the bound screen listens for results, it hears of the
     * message's read state when the details close.
     */
    override fun openInboxItem(item: InboxItem) {
        val context = context ?: return
        val intent = Intent(context, InboxMessageDetailsActivity::class.java).putExtra("ARG_INITIAL_DATA", item)
        resultLauncher?.launch(intent) ?: start(intent)
    }

    /**
     * The details screen closes with its message: RESULT_OK and the message in ARG_RESULT_DATA when
     * its read state changed (flag), RESULT_CANCELED otherwise.
     */
    override fun openInboxMessage(message: InboxMessage, flag: Boolean) {
        val activity = activity ?: return
        if (flag) activity.setResult(Activity.RESULT_OK, Intent().putExtra("ARG_RESULT_DATA", message))
        else activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    private fun openTab(tab: Tab) {
        val context = context ?: return
        start(MainActivity.createIntent(context, tab))
    }

    private fun start(intent: Intent) {
        if (clearStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            clearStack = false
        }
        context?.startActivity(intent)
    }

    /** The theme picker opens over the bound screen, with the content as its ARG_CONTENT. */
    override fun openChangeTheme(content: ChangeThemeContent) {
        val fragmentManager = fragmentManager ?: (activity as? FragmentActivity)?.supportFragmentManager ?: return
        ThemeDialogFragment().apply { arguments = bundleOf("ARG_CONTENT" to content) }.show(fragmentManager, "ThemeDialogFragment")
    }

    /** The checkout of the basket, which the checkout screen reads from ARG_INITIAL_DATA. */
    override fun openTopUpCheckout(context: TopUpCheckoutContext) {
        val from = this.context ?: return
        start(Intent(from, TopUpCheckoutActivity::class.java).putExtra("ARG_INITIAL_DATA", context))
    }

    /** The checkout already open comes back to the front, with the order it holds. */
    override fun openTopUpCheckout() {
        val from = this.context ?: return
        start(Intent(from, TopUpCheckoutActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    /** The success screen of a paid checkout, which its view model reads from ARG_INITIAL_DATA. */
    override fun openCheckoutSuccess(success: CheckoutResult.CheckoutSuccess) {
        val from = this.context ?: return
        start(Intent(from, PaymentSuccessActivity::class.java).putExtra("ARG_INITIAL_DATA", success))
    }

    /** The subscription's coupon center; its view model reads the context as ARG_INITIAL_DATA. */
    override fun manageSubscription(context: SubscriptionContext) {
        val from = this.context ?: return
        start(Intent(from, CouponCenterActivity::class.java).putExtra("ARG_INITIAL_DATA", context))
    }

    /** The subscription's balance and auto refill; the balance screen reads the context from ARG_INITIAL_DATA. */
    override fun openSubscriptionBalance(context: SubscriptionBalanceContext) {
        val from = this.context ?: return
        start(Intent(from, BalanceActivity::class.java).putExtra("ARG_INITIAL_DATA", context))
    }

    /**
     * The wallet top-up of the subscription, which reads the context from ARG_INITIAL_DATA; where
     * the bound screen listens for results, it hears when the top-up was paid.
     */
    override fun openTopUpWallet(context: SubscriptionContext) {
        val from = this.context ?: return
        val intent = Intent(from, TopUpWalletActivity::class.java).putExtra("ARG_INITIAL_DATA", context)
        resultLauncher?.launch(intent) ?: start(intent)
    }

    /** The number porting's operator picker: the subscription as ARG_INITIAL_DATA, what changes as ARG_CHANGE_TYPE. */
    override fun openSubscriptionChange(context: SubscriptionContext, changeType: Action.Change.ChangeType) {
        val from = this.context ?: return
        start(SheetActionHandler(context, 1, changeType).invoke(from) as Intent)
    }

    /** The in-app browser, which reads the context (url, mode, subscription) from ARG_INITIAL_DATA. */
    override fun openBrowser(context: BrowserContext) {
        val from = this.context ?: return
        start(Intent(from, BrowserActivity::class.java).putExtra("ARG_INITIAL_DATA", context))
    }

    /** The profile menu's phone item: the dialer, with the item's number filled in. */
    override fun openPageWithFlag(value: String, flag: Boolean) {
        start(Intent(Intent.ACTION_DIAL, Uri.parse(if (value.startsWith("tel:")) value else "tel:$value")))
    }

    /** The mail app, with the feed's address, subject and message filled in. */
    override fun openEmailFeed(feed: EmailFeed) {
        start(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + feed.address))
            .putExtra(Intent.EXTRA_SUBJECT, feed.subject).putExtra(Intent.EXTRA_TEXT, feed.message))
    }

    /** The main screen's information center tab, where the app's messages stand. */
    override fun openHelpCenter() = openTab(Tab.SoldeRoTab)

    /**
     * Follows a link as the routing screen does: a one-time token signs in through onboarding, an
     * action link is carried out, no link opens home; with flag, in a new task.
     */
    override fun handleDeepLink(navigation: DeepLinkNavigation?, flag: Boolean) {
        if (flag) resetStack(true)
        when (navigation) {
            null -> openHome()
            is DeepLinkNavigation.OneTimeTokenDeepLinkNavigation -> openOnBoarding(navigation)
            is DeepLinkNavigation.ActionDeepLinkNavigation -> ActionLinkNavigator(this).onResult(navigation.action)
        }
    }

    /** The data-sharing history of the subscription, which the history screen reads from ARG_INITIAL_DATA. */
    override fun openHistory(context: SubscriptionContext) {
        val from = this.context ?: return
        start(Intent(from, TorriLinHistoryActivity::class.java).putExtra("ARG_INITIAL_DATA", context))
    }

    /** The price plans to choose from, for activating the subscription's recurring plan or changing it. */
    override fun openSubscriptionFlow(args: FlowArgs, context: SubscriptionContext) {
        val from = this.context ?: return
        start(Intent(from, com.soltevio.ui.topup.recurring.choose.ChoosePricePlanActivity::class.java).putExtra("ARG_FLOW", args).putExtra("ARG_INITIAL_DATA", context))
    }

    // The screens of the entry points below are not in the build yet (their activities are still
    // on excluded-sources.txt), so these open nothing until their screens come in.
    override fun openPage(value: String) {}
    /** The BLIK code screen paying the order; its view model reads the data as ARG_INITIAL_DATA. */
    override fun openBlikCode(data: BlikCodeInitialData) {
        val from = this.context ?: return
        start(Intent(from, com.soltevio.ui.topup.checkout.blik.BlikCodeActivity::class.java).putExtra("ARG_INITIAL_DATA", data))
    }
    override fun openSettings() {}
    override fun openPath(value: String) {}
    override fun navigateToSubscription(context: SubscriptionContext) {}
    override fun startSubscription(context: SubscriptionContext) {}
    /** The countdown card in the dashboard tab's container, its dashboard as ARG_INITIAL_DATA. */
    override fun openCountdownDashboard(dashboard: CountdownDashboard) = showInDashboard(app.subscription.manage.ManageRecurringFragment(), dashboard)
    /** The manage screen reads the subscription's context from ARG_INITIAL_DATA. */
    override fun openRecurringSubscription(context: SubscriptionContext) {
        val host = this.context ?: return
        start(Intent(host, ManageRecurringSubscriptionActivity::class.java).putExtra("ARG_INITIAL_DATA", context))
    }
    override fun presentSubscription(context: SubscriptionContext) {}
    /** The summary of the chosen plan reads the flow from ARG_FLOW and the plan's context from ARG_INITIAL_DATA. */
    override fun openRecurringSubscriptionSummary(args: FlowArgs, context: UpdateRecurringSubscriptionSummaryContext) {
        val host = this.context ?: return
        start(Intent(host, com.soltevio.ui.topup.recurring.choose.summary.UpdateRecurringSubscriptionSummaryActivity::class.java).putExtra("ARG_FLOW", args).putExtra("ARG_INITIAL_DATA", context))
    }
    override fun displaySubscription(context: SubscriptionContext) {}
    /** The not-available-for-offer screen, for the offer that the context names. */
    override fun openMgmNotAvailable(context: MgmNotAvailableForContext) {
        val from = this.context ?: return
        start(Intent(from, MgmNotAvailableForOfferActivity::class.java).putExtra("ARG_INITIAL_DATA", context))
    }
    /** The info card (a porting's, with its actions) in the dashboard tab's container, its dashboard as ARG_INITIAL_DATA. */
    override fun openGarreVex(dashboard: GarreVex) = showInDashboard(app.detail.DetailFragment(), dashboard)
    override fun openRoute(value: String) {}
    override fun openResource(value: String) {}
    /** The identity providers' card in the dashboard tab's container, its content as ARG_INITIAL_DATA. */
    override fun openHelpDesk(content: HelpDeskContent) = showInDashboard(app.signin.ui.DashboardFragment(), content)
    override fun enterSubscription(context: SubscriptionContext) {}
    override fun openFaq() {}
    /** The chat screen signs the user in to the chat and closes once the chat has opened. */
    override fun chat() {
        val context = context ?: return
        start(Intent(context, com.soltevio.ui.chat.ChatActivity::class.java))
    }
    override fun openNotifications() {
        val context = context ?: return
        start(Intent(context, NotificationsSettingsActivity::class.java))
    }
    override fun openWithArguments(value: String, vararg arguments: String) {}
    /** The privacy policy on the web portal, in the in-app browser (the page the onboarding's agreement links). */
    override fun openPrivacy() = openBrowser(BrowserContext(PredefinedEnvironment().getBrowserUrl().trimEnd('/') + "/privacy-policy"))
    override fun viewSubscription(context: SubscriptionContext) {}
    override fun openTopic(value: String) {}
    override fun openTerms() {}
    override fun openAbout() {}
    override fun openLanguage() {}
    override fun openShop() {}
    override fun browseSubscription(context: SubscriptionContext) {}
    override fun openWithFlag(flag: Boolean) {}
    override fun openSuspendSummary(context: SubscriptionContext) {
        val host = this.context ?: return
        start(Intent(host, com.soltevio.ui.topup.recurring.supsend.SuspendRecurringSubscriptionActivity::class.java).putExtra("ARG_INITIAL_DATA", context))
    }
    override fun openFeedback() {}
    override fun openArticle(value: String) {}
    override fun selectSubscription(context: SubscriptionContext) {}
    /** The payment methods of the account, for the flow that the screen reads from ARG_INITIAL_DATA. */
    override fun openPaymentFlow(flow: PaymentFlow) {
        val from = context ?: return
        start(Intent(from, com.soltevio.ui.payment.PaymentMethodsActivity::class.java).putExtra("ARG_INITIAL_DATA", flow))
    }
    /** The contacts screen reads the invitation message from ARG_INITIAL_DATA. */
    override fun openInviteFromContacts(invitationMessage: String) {
        val context = context ?: return
        start(Intent(context, InviteFromContactsActivity::class.java).putExtra("ARG_INITIAL_DATA", invitationMessage))
    }

    /** The messaging app, with the message to all the numbers (smsto: takes them separated by ';'). */
    fun sendSms(message: String, vararg numbers: String) {
        start(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + numbers.joinToString(";"))).putExtra("sms_body", message))
    }

    /** The contacts app's new-contact form, its phone number started with the country's dial code. */
    fun insertNewContact(countryCodeWithPlus: String) {
        start(Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI).putExtra(ContactsContract.Intents.Insert.PHONE, countryCodeWithPlus))
    }
    /** The invite screen's contacts rationale, allowed: the screen asks for the contacts access, as on the system's grant. */
    override fun proceed() {
        (context as? InviteCrewMemberActivity)?.eventChannel?.value?.accept(app.mgm.invite.AllowContactsAccessWish)
    }

    /** A subscription's dashboard, by its kind, in the bound dashboard's container. */
    override fun openDashboard(dashboard: Dashboard) {
        if (dashboard is RecurringSubscriptionDashboard) openRecurringSubscriptionDashboard(dashboard)
        if (dashboard is app.subscription.model.Dashboard) openSubscriptionDashboard(dashboard)
        if (dashboard is GarreVex) openGarreVex(dashboard)
        if (dashboard is CountdownDashboard) openCountdownDashboard(dashboard)
        if (dashboard is HelpDeskContent) openHelpDesk(dashboard)
    }

    /** [fragment] in the dashboard tab's container, with [dashboard] as its ARG_INITIAL_DATA. */
    private fun showInDashboard(fragment: androidx.fragment.app.Fragment, dashboard: Dashboard) {
        val fragmentManager = fragmentManager ?: return
        fragment.arguments = bundleOf("ARG_INITIAL_DATA" to dashboard)
        fragmentManager.beginTransaction().replace(com.soltevio.R.id.dashboardContainer, fragment).commit()
    }

    /** The non-recurring subscription's card in the dashboard tab's container, its dashboard as ARG_INITIAL_DATA. */
    fun openSubscriptionDashboard(dashboard: app.subscription.model.Dashboard) {
        val fragmentManager = fragmentManager ?: return
        val fragment = SubscriptionFragment().apply { arguments = bundleOf("ARG_INITIAL_DATA" to dashboard) }
        fragmentManager.beginTransaction().replace(com.soltevio.R.id.dashboardContainer, fragment).commit()
    }

    /** The recurring subscription's card in the dashboard tab's container, its dashboard as ARG_INITIAL_DATA. */
    override fun openRecurringSubscriptionDashboard(dashboard: RecurringSubscriptionDashboard) {
        val fragmentManager = fragmentManager ?: return
        val fragment = SubscriptionFragment2().apply { arguments = bundleOf("ARG_INITIAL_DATA" to dashboard) }
        fragmentManager.beginTransaction().replace(com.soltevio.R.id.dashboardContainer, fragment).commit()
    }

    /** The subscription's data packages. */
    fun openAddDataPackage(context: SubscriptionContext) {
        val from = this.context ?: return
        start(Intent(from, TopUpPackageActivity::class.java).putExtra("ARG_INITIAL_DATA", context))
    }

    /** The data sharing of the subscription, which the sharing screen reads from ARG_INITIAL_DATA. */
    fun openTorriLin(context: SubscriptionContext) {
        val from = this.context ?: return
        start(Intent(from, TorriLinActivity::class.java).putExtra("ARG_INITIAL_DATA", context))
    }

    /** The recurring offer's summary for the subscription, which reads the context from ARG_INITIAL_DATA. */
    override fun turnOnElmeLin(context: SubscriptionContext) {
        val from = this.context ?: return
        start(Intent(from, ElmelinSummaryActivity::class.java).putExtra("ARG_INITIAL_DATA", context))
    }
}
