package com.soltevio

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.action.Action
import app.core.Either
import app.domain.SharingFeedEntity
import app.injection.appComponent
import app.home.section.SubscriptionContext
import app.home.section.WalletSection
import app.subscription.balance.SubscriptionBalanceContext
import com.soltevio.remote.model.subscription.SubscriptionRemoteImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.BackendSession
import java.time.Duration

/**
 * The screens a signed-in user reaches from the main screen, each loaded by the app's own graph from
 * the backend stand-in (started before the app, so app.api.url points the app at it).
 */
@RunWith(RobolectricTestRunner::class)
class SignedInScreensTest : ScreenTest() {

    @Test
    @Config(qualifiers = "h1400dp") // the whole menu on one screen
    fun profileTabShowsTheUsersMenuAndItsItemsOpenTheirScreens() {
        signIn()
        val profile = mainOnTab(R.id.navigation_profile)
        assertTrue(text(profile), text(profile).contains("anna@example.com"))
        // The menu's invoices item opens the invoice list, loaded from the user's account.
        val invoices = tap(profile, "Invoices")
        assertEquals("com.soltevio.ui.invoices.InvoicesActivity", invoices::class.java.name)
        assertTrue(text(invoices), text(invoices).contains("FV/2026/11/001"))
        // The payment methods item opens the account's methods: none saved yet, a card to add.
        val methods = tap(profile, "Payment methods")
        assertTrue(text(methods), listOf("No saved payment card", "Add new card").all { text(methods).contains(it) })
        // The coupons item opens the coupon centre for the user's subscription.
        val coupons = tap(profile, "Coupons")
        assertTrue(text(coupons), text(coupons).contains("Add a coupon"))
        // The theme item loads the themes and shows the picker over the screen.
        press(profile, "Theme")
        repeat(50) { if (ShadowDialog.getLatestDialog() == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) } }
        assertEquals("Dark", (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.adapter.getItem(1).toString())
        // A container item opens the sub-menu with its children.
        val help = tap(profile, "Help")
        assertEquals(listOf(true, true), listOf("FAQ", "Log out").map { text(help).contains(it) })
        // A link item opens the in-app browser on its page.
        val faq = tap(help, "FAQ")
        assertEquals("com.soltevio.ui.browser.BrowserActivity", faq::class.java.name)
    }

    @Test
    fun dashboardTabShowsTheRecurringSubscriptionsCard() {
        signIn()
        val dashboard = mainOnTab(R.id.navigation_dashboard)
        assertTrue(text(dashboard), listOf("Buy package", "42.50 PLN").all { text(dashboard).contains(it) })
    }

    @Test
    fun theOperatorPickerAsksForAnOperatorAndSavesTheOneChosen() {
        val session = signIn()
        val primary = primarySubscription(session)
        val picker = navigate { it.openSubscriptionChange(SubscriptionContext(primary.uuid), Action.Change.ChangeType.MobileOperatorChange) }
        val operators = picker.findViewById<android.widget.Spinner>(R.id.chooseOperatorContinueOperatorSpinner)
        val labels = (0 until operators.adapter.count).map { (operators.adapter.getView(it, null, operators) as android.widget.TextView).text.toString() }
        assertTrue(labels.toString(), labels.containsAll(listOf("Operator One", "Operator Two")))
        // The operator is to be chosen again; the offer type stays the one in use.
        assertTrue(text(picker), text(picker).contains("Prepaid"))
        // Continue with no operator chosen: the screen asks for both, and stays.
        press(picker, "Continue", settleFor = 2)
        assertTrue(text(topWindow()), text(topWindow()).contains("Choose both your operator and your offer type."))
        ShadowDialog.getLatestDialog().dismiss()
        // An operator touched and chosen, Continue saves it at the backend and closes the screen.
        val shown = picker.findViewById<android.widget.Spinner>(R.id.chooseOperatorContinueOperatorSpinner)
        shown.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        shown.setSelection(labels.indexOf("Operator Two"))
        settle(1)
        press(picker, "Continue")
        settle(10) { picker.isFinishing }
        assertTrue(picker.isFinishing)
        assertEquals("op-2", runBlocking { (session.remoteApi.getMnpCurrentMobileOperator(primary.uuid.uuid) as Either.Success).value.mobileOperator.id })
    }

    @Test
    fun servicesTabShowsTheCrewDashboardAndItsMenuOpensTheCrewList() {
        signIn()
        val services = mainOnTab(R.id.navigation_services)
        assertTrue(text(services), text(services).contains("Your crew"))
        // The toolbar's menu opens in a popup; its crew item opens the list of the user's crew.
        press(services.window.decorView, "menu_icon", byTag = true)
        settle(1)
        press(topWindow(), "Your crew")
        val crew = started()
        assertEquals("com.soltevio.ui.main.mgm.crew.YourCrewListActivity", crew::class.java.name)
        assertTrue(text(crew), text(crew).contains("Piotr"))
    }

    @Test
    fun aMessageTappedInTheInformationCentreOpensItsDetails() {
        signIn()
        val inbox = mainOnTab(R.id.navigation_information_center)
        val details = tap(inbox, "Welcome")
        assertTrue(text(details), text(details).contains("Your account is ready."))
    }

    @Test
    fun theCredentialsFormChosenInTheLoginChooserSignsInAndOpensHome() {
        // Signed out; the session's set-up leaves the device without a credential service to offer saving to.
        BackendSession(ApplicationProvider.getApplicationContext(), backend)
        val chooser = StartApp.launch("com.soltevio.ui.login.typechooser.LoginTypeChooserActivity", null, 1)
        val form = tap(chooser, chooser.getString(R.string.login_type_chooser_credentials))
        form.findViewById<android.widget.EditText>(R.id.username_edit_text).setText("anna@example.com")
        form.findViewById<android.widget.EditText>(R.id.password_edit_text).setText("secret1")
        // The toolbar's title reads "Log in" too, so the form's own button is tapped by its id.
        form.findViewById<View>(R.id.credentials_login_button).performClick()
        val home = started()
        assertEquals("com.soltevio.ui.main.MainActivity", home::class.java.name)
    }

    private fun primarySubscription(session: BackendSession) =
        runBlocking { (SubscriptionRemoteImpl(session.remoteApi).getMySubscriptions() as Either.Success).value }.subscriptions.single { it.isPrimary }

    @Test
    fun theBalanceScreenShowsTheBalanceAndItsTopUpButtonOpensTheWalletTopUp() {
        val primary = primarySubscription(signIn())
        val balance = navigate { it.openSubscriptionBalance(SubscriptionBalanceContext(SubscriptionContext(primary.uuid), WalletSection(arrayListOf(), null), null)) }
        assertTrue(text(balance), text(balance).contains("42.50"))
        val wallet = tap(balance, "Top up balance")
        assertEquals("com.soltevio.ui.topup.wallet.TopUpWalletActivity", wallet::class.java.name)
        assertTrue(text(wallet), listOf("42.50", "50").all { text(wallet).contains(it) })
    }

    @Test
    fun topUpOrdersAnotherOfferWhichTheBalanceCantCover() {
        val primary = primarySubscription(signIn())
        val offers = navigate { it.openTopUp(SubscriptionContext(primary.uuid)) }
        assertTrue(text(offers), listOf("Plan 30", "Plan 50", "42.50").all { text(offers).contains(it) })
        // Another offer tapped becomes the one to order.
        press(offers, "Plan 50", settleFor = 1)
        assertEquals("Plan 50", offers.findViewById<TextView>(R.id.order_button_text).text.toString())
        // The order button places the chosen offer's order and opens its checkout.
        offers.findViewById<View>(R.id.order_button).performClick()
        val checkout = started()
        repeat(100) { if (!text(checkout).contains("To pay")) { settle(1); Thread.sleep(100) } }
        assertTrue(text(checkout), listOf("Select a payment method", "Balance", "50.00 zł").all { text(checkout, true).contains(it) })
        // Paid from the balance (42.50), which can't cover it: the backend's refusal shows for a while.
        press(checkout, "Pay", layOut = true)
        repeat(100) { if (!text(checkout, true).contains("Not enough balance.")) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) } }
        assertTrue(text(checkout), text(checkout).contains("Not enough balance."))
    }

    @Test
    fun theRecurringOfferSummaryShowsThePlansPriceAndActivate() {
        val primary = primarySubscription(signIn())
        val summary = navigate { it.turnOnElmeLin(SubscriptionContext(primary.uuid)) }
        assertTrue(text(summary), listOf("30.00", "Activate").all { text(summary).contains(it) })
    }

    @Test
    fun theSharingHistoryListsTheDataSharedFromTheSubscription() {
        val primary = primarySubscription(signIn())
        val sharing = appComponent(ApplicationProvider.getApplicationContext()).getDataSharingApi()
        runBlocking { sharing.shareGb(primary.uuid.uuid, SharingFeedEntity("48600111222", 2L shl 30)) }
        val history = navigate { it.openHistory(SubscriptionContext(primary.uuid)) }
        assertTrue(text(history), text(history).contains("2 GB"))
    }

    @Test
    @Config(qualifiers = "h1400dp")
    fun theProfilesNotificationsItemOpensThePushSetting() {
        signIn()
        val profile = mainOnTab(R.id.navigation_profile)
        val settings = tap(profile, "Notifications")
        assertTrue(text(settings), text(settings).contains("Push notifications"))
    }

    @Test
    fun theManageScreenShowsThePlanAndActivatingOpensThePlanChoiceAndItsSummary() {
        val primary = primarySubscription(signIn())
        val manage = navigate { it.openRecurringSubscription(SubscriptionContext(primary.uuid)) }
        assertTrue(text(manage), listOf("Plan 30", "Inactive").all { text(manage).contains(it) })
        // Each benefit of the plan stands on its own line.
        assertTrue(text(manage), text(manage).contains("• 10 GB of data\n"))
        val choice = tap(manage, "Activate subscription")
        // Content that comes after loading is laid out on the next frame, which Robolectric doesn't draw by itself.
        repeat(50) { if (!text(choice).contains("50.00 PLN")) { layOut(choice.window.decorView); settle(1); Thread.sleep(100) } }
        assertTrue(text(choice), listOf("30.00 PLN", "50.00 PLN").all { text(choice).contains(it) })
        // The other plan chosen, its summary opens for it.
        press(choice, "50.00 PLN")
        settle(1)
        val summary = tap(choice, "Choose this plan")
        repeat(50) { if (!text(summary).contains("Confirm and pay")) { layOut(summary.window.decorView); settle(1); Thread.sleep(100) } }
        assertTrue(text(summary), listOf("50.00 PLN", "Confirm and pay").all { text(summary).contains(it) })
    }

    @Test
    fun suspendingTheRecurringPlanConfirmsItIsSuspended() {
        val session = signIn()
        // The second subscription, so the other tests' primary one stays unsuspended.
        val second = runBlocking { (SubscriptionRemoteImpl(session.remoteApi).getMySubscriptions() as Either.Success).value }.subscriptions.single { !it.isPrimary }
        // The manage screen loads the recurring setup that the suspend screen reads.
        navigate { it.openRecurringSubscription(SubscriptionContext(second.uuid)) }
        val suspend = navigate { it.openSuspendSummary(SubscriptionContext(second.uuid)) }
        assertTrue(text(suspend), text(suspend).contains("Plan 30"))
        press(suspend, "Suspend")
        repeat(50) { if (!text(suspend).contains("Plan suspended")) { settle(1); Thread.sleep(100) } }
        assertTrue(text(suspend), text(suspend).contains("Plan suspended"))
    }
}
