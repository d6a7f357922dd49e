package com.soltevio

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.action.Action
import app.analytics.CompositeTracker
import app.auth.login.LoginMethod
import app.core.Either
import app.device.CacheRefresher
import app.device.UnregisterDeviceUseCase
import app.domain.SharingFeedEntity
import app.errormapping.CommonErrorHolder
import app.errormapping.ErrorMapper
import app.format.AmountFormatter
import app.injection.appComponent
import app.home.section.SubscriptionContext
import app.inbox.InboxMessageEntity
import app.mvi.StateOnlyInitialData
import app.network.api.SubscriptionApi
import app.profile.GetProfileContentUseCase
import app.profile.GetProfileMenuUseCase
import app.profile.MenuItemMapper
import app.scheduler.DispatchersProvider
import app.subscription4.ChangePrimarySubscriptionUseCase
import app.subscription4.GetSubscriptionsUseCase
import app.subscription4.SubscriptionItemMapper
import app.usecases.auth.LogoutUseCase
import app.usecases.auth.RemoveAllUserDataUseCase
import app.util2.MiscUtils
import app.widget.ClearWidgetsUseCase
import com.soltevio.remote.model.subscription.SubscriptionRemoteImpl
import inbox.model.InboxMessage
import inbox.model.MessageCategory
import inbox.model.MessageDetailsRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import profile.ClosedState
import profile.ProfileDelegate
import profile.ProfileUseCases
import testing.BackendSession
import java.time.Clock
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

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
        // A container item opens the sub-menu with its children.
        val help = tap(profile, "Help")
        assertEquals(listOf(true, true), listOf("FAQ", "Log out").map { text(help).contains(it) })
        // A link item opens the in-app browser, which loads the item's page.
        val faq = tap(help, "FAQ")
        // The web view is made as the content is laid out, and loads the page on the next frame.
        settle(5) { layOut(faq.window.decorView); webView(faq.window.decorView)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals("https://help.localhost/faq", shadowOf(webView(faq.window.decorView)).lastLoadedUrl)
        // Back leaves the browser.
        (faq as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle(3) { faq.isFinishing }
        assertTrue(faq.isFinishing)
    }

    @Test
    @Config(qualifiers = "h1400dp")
    fun theThemeChosenInThePickerTurnsTheAppDark() {
        signIn()
        val profile = mainOnTab(R.id.navigation_profile)
        // A night-mode change recreates the screen, which Robolectric does only with frames running freely.
        ShadowChoreographer.setPaused(false)
        // The profile's theme item loads the themes and shows the picker over the screen; Dark chosen, the app turns dark.
        press(profile, "Theme")
        repeat(50) { if (ShadowDialog.getLatestDialog() == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) } }
        val themes = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        assertEquals("Dark", themes.adapter.getItem(1).toString())
        themes.performItemClick(null, 1, themes.adapter.getItemId(1))
        settle(3) { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The night mode is the process's: the next test starts from the default again.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        settle(1)
    }

    @Test
    fun theProfileOfAUserWithNoNumberOfferedANewOneIsAFailureThatTheScreenAsksForOnce() {
        signIn()
        val component = appComponent(ApplicationProvider.getApplicationContext())
        val errors = ErrorMapper(component.getClientInfo(), CommonErrorHolder(component.getClientInfo()))
        // The account's numbers as the stand-in gives them, less the numbers: only the offer of a new one stays.
        val api = component.getSubscriptionApi()
        var loads = 0
        val noNumber = object : SubscriptionApi by api {
            override suspend fun getMySubscriptions() = Either.Success((api.getMySubscriptions() as Either.Success).value.copy(subscriptions = emptyList())).also { loads++ }
        }
        val subscriptions = GetSubscriptionsUseCase(noNumber, SubscriptionItemMapper(null, AmountFormatter(component.getLocale())), Clock.systemDefaultZone(), MiscUtils(11), errors)
        val getContent = GetProfileContentUseCase(GetProfileMenuUseCase(component.getProfileApi(), MenuItemMapper(), errors), subscriptions, component.getSubscriptionState())
        val content = runBlocking { getContent() }
        assertTrue(content.toString(), content is Either.Failure)
        // The profile screen shows that failure and asks for its content no more until the user does.
        val widgets = BackendSession.NoWidgets
        val logOut = LogoutUseCase(UnregisterDeviceUseCase(component.getDeviceRegistrationApi(), errors), RemoveAllUserDataUseCase(component.getSessionApi(), CacheRefresher(component.getDeviceRegistrationApi()), ClearWidgetsUseCase(widgets), widgets, component.getProfileApi(), component.getChatApi()))
        val useCases = ProfileUseCases(ChangePrimarySubscriptionUseCase(noNumber, ClearWidgetsUseCase(widgets), errors), logOut, getContent)
        val screen = runBlocking {
            val here = object : DispatchersProvider() { override val main = coroutineContext[ContinuationInterceptor] as CoroutineDispatcher }
            val scope = CoroutineScope(coroutineContext + Job())
            ProfileDelegate(StateOnlyInitialData(null), here, useCases, CompositeTracker(emptyList())).also {
                it.bind(scope)
                withTimeoutOrNull(3000) { while (loads < 3) delay(50) }
                scope.cancel()
            }
        }
        assertEquals(2, loads) // the call above and the screen's one
        assertEquals(ClosedState, screen.viewState().value)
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
        assertTrue(labels.toString(), labels.containsAll(listOf("Choose", "Operator One", "Operator Two")))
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
    fun theOperatorPickersContentArrivingBeforeItsWindowIsAttachedShowsItsSpinners() {
        val primary = primarySubscription(signIn())
        (StartApp.launch("com.soltevio.ui.main.MainActivity", null, 1) as com.soltevio.ui.main.MainActivity).navigator
            .openSubscriptionChange(SubscriptionContext(primary.uuid), Action.Change.ChangeType.MobileOperatorChange)
        val intent = nextStarted()
        // Started, not yet shown: the stand-in answers before the window is attached.
        val controller = org.robolectric.Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java), intent).create().start()
        val picker = controller.get()
        settle(5) { picker.findViewById<View>(R.id.chooseOperatorContinueOperatorSpinner) != null }
        // No error dialog: the scene change didn't fail.
        assertEquals(null, ShadowDialog.getLatestDialog()?.let { text(it.window!!.decorView) })
        assertTrue(picker.findViewById<View>(R.id.chooseOperatorContinueOperatorSpinner) != null && !picker.window.decorView.isAttachedToWindow)
        controller.postCreate(null).resume().visible()
        settle(2)
        val operators = picker.findViewById<android.widget.Spinner>(R.id.chooseOperatorContinueOperatorSpinner)
        assertTrue(text(picker), operators != null && operators.isShown && operators.adapter.count == 3)
    }

    @Test
    fun theOffersArrivingBeforeTheirWindowIsAttachedShowOnceItIs() {
        val primary = primarySubscription(signIn())
        val intent = android.content.Intent(ApplicationProvider.getApplicationContext(), com.soltevio.ui.topup.offer.ElviTiaActivity::class.java)
            .putExtra("ARG_INITIAL_DATA", SubscriptionContext(primary.uuid))
        // Started, not yet shown: the stand-in answers before the window is attached.
        val controller = org.robolectric.Robolectric.buildActivity(com.soltevio.ui.topup.offer.ElviTiaActivity::class.java, intent).create().start()
        settle(3) { text(controller.get()).contains("Plan 50") }
        controller.postCreate(null).resume().visible()
        settle(2)
        assertTrue(text(controller.get()), text(controller.get()).contains("Plan 50"))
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
    fun aMessagesPortingActionTappedOpensHome() {
        signIn()
        val message = InboxMessage.TextInboxMessage(1, InboxMessageEntity.Uuid("porting-1"), "Your SIM card", "Has it arrived?",
            "2026-12-01", MessageCategory("news", "news", false), null, true, Action.Confirm("Confirm delivery"))
        val details = navigate { it.openInboxItem(MessageDetailsRequest(message)) }
        press(details, "Confirm delivery", settleFor = 1)
        assertEquals("com.soltevio.ui.main.MainActivity", nextStarted().component?.className)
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

    private fun webView(view: View): android.webkit.WebView? = view as? android.webkit.WebView
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    private fun primarySubscription(session: BackendSession) =
        runBlocking { (SubscriptionRemoteImpl(session.remoteApi).getMySubscriptions() as Either.Success).value }.subscriptions.single { it.isPrimary }

    /** The balance screen as the dashboard tab opens it: the subscription card's top-up button. */
    private fun balanceFromTheDashboard(): android.app.Activity {
        mainOnTab(R.id.navigation_dashboard).findViewById<View>(2131362495).performClick()
        return started()
    }

    @Test
    fun theBalanceScreenShowsTheBalanceAndItsTopUpButtonOpensTheWalletTopUp() {
        signIn()
        val balance = balanceFromTheDashboard()
        assertTrue(text(balance), text(balance).contains("42.50"))
        val wallet = tap(balance, "Top up balance")
        assertEquals("com.soltevio.ui.topup.wallet.TopUpWalletActivity", wallet::class.java.name)
        assertTrue(text(wallet), listOf("42.50", "50").all { text(wallet).contains(it) })
    }

    @Test
    fun theBalanceScreensAutoRefillSwitchTurnsItOnAndAfterTheDialogOffAtTheBackendAndBackClosesIt() {
        val session = signIn()
        fun autoRefill() = runBlocking { (SubscriptionRemoteImpl(session.remoteApi).getPrimarySubscription() as Either.Success).value.taltaZo?.state }
        val balance = balanceFromTheDashboard()
        press(balance, "Turn on auto refill", settleFor = 3)
        assertEquals("active", autoRefill())
        // Turning it off asks first; the dialog's confirm turns it off.
        press(balance, "Auto refill is on. Tap to turn it off.", settleFor = 1)
        press(topWindow(), "Turn off")
        settle(30, 100) { text(balance).contains("Turn on auto refill") }
        assertEquals("inactive", autoRefill())
        // Back (the system's, as the top bar's arrow) closes the screen.
        (balance as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle(10) { balance.isFinishing }
        assertTrue(balance.isFinishing)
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
        // A user whose balance (50.00) pays for the plan, so the other tests' balance stays.
        val session = BackendSession(ApplicationProvider.getApplicationContext(), backend)
        val primary = primarySubscription(session.also { runBlocking { it.login(LoginMethod.UsernamePasswordMethod("ela@example.com", "secret5")) } })
        val summary = navigate { it.turnOnElmeLin(SubscriptionContext(primary.uuid)) }
        assertTrue(text(summary), listOf("30.00", "Plan 30", "Activate").all { text(summary).contains(it) })
        // The execution date row opens the chooser of the setup's dates; the one chosen is the row's.
        press(summary, "Now")
        repeat(50) { if (!text(topWindow()).contains("When the current offer ends")) { settle(1); Thread.sleep(100) } }
        press(topWindow(), "When the current offer ends", settleFor = 1)
        val offerEnd = java.time.LocalDate.now(java.time.ZoneOffset.UTC).let { it.withDayOfMonth(it.lengthOfMonth()) }
        val shownDate = offerEnd.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        assertTrue(text(summary), text(summary).contains("When the current offer ends\n" + shownDate))
        // Activate waits for the agreement's tick; then the offer's order goes to the checkout and is paid from the balance.
        assertTrue(!enabled(summary.window.decorView, "Activate"))
        press(summary.window.decorView, "agreement_checkbox", byTag = true, settleFor = 1)
        assertTrue(enabled(summary.window.decorView, "Activate"))
        val checkout = tap(summary, "Activate")
        repeat(50) { if (!text(checkout).contains("30.00 zł")) { settle(1); Thread.sleep(100) } }
        val success = tap(checkout, "Save")
        assertTrue(text(success), text(success).contains("Paid from your balance."))
        // The offer is active from the chosen date.
        val manage = navigate { it.openRecurringSubscription(SubscriptionContext(primary.uuid)) }
        assertTrue(text(manage), text(manage).contains("Status Active") && text(manage).contains("Next payment\n" + shownDate))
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
        // Confirmed, the checkout shows the plan's order as the backend updated it; the balance (42.50) can't pay for it.
        val checkout = tap(summary, "Confirm and pay")
        repeat(50) { if (!text(checkout).contains("50.00 zł")) { settle(1); Thread.sleep(100) } }
        press(checkout, "Save")
        repeat(50) { if (!text(checkout).contains("Not enough balance.")) { settle(1); Thread.sleep(100) } }
        assertTrue(text(checkout), text(checkout).contains("Not enough balance."))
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
        // Back (the system's, as the top bar's arrow) closes the screen.
        (suspend as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle(10) { suspend.isFinishing }
        assertTrue(suspend.isFinishing)
    }
}
