package com.soltevio

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.core.Either
import app.home.section.SubscriptionContext
import app.injection.appComponent
import app.payment.checkout.OrderStatus
import app.topup.checkout.CheckoutContentState
import backend.settleOrder
import com.soltevio.remote.model.subscription.SubscriptionRemoteImpl
import com.soltevio.ui.topup.checkout.TopUpCheckoutActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.welrilin.p24lib.c.a_2
import pl.welrilin.p24lib.transfer.TransferActivity
import pl.welrilin.p24lib.transfer.request.TrnRequestParams

/** The top-up jobs a signed-in user starts from the dashboard, run against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TopUpJobsTest : ScreenTest() {

    @Test
    fun aDataPackageChosenFromTheDashboardReachesItsCheckout() {
        signIn()
        val packages = tap(mainOnTab(R.id.navigation_dashboard), "Buy package")
        repeat(30) { if (!text(packages).contains("data-5gb")) { layOut(packages.window.decorView); settle(1) } }
        // The first package is chosen at first; the other one, tapped, is the summary's choice.
        press(packages, "data-5gb", settleFor = 1)
        press(packages, "Next")
        val checkout = started()
        repeat(50) { if (!text(checkout).contains("To pay")) { settle(1); Thread.sleep(100) } }
        assertTrue(text(checkout), text(checkout).contains("15.00 zł"))
    }

    private fun secondNumber() =
        runBlocking { (SubscriptionRemoteImpl(signIn().remoteApi).getMySubscriptions() as Either.Success).value }.subscriptions.single { !it.isPrimary }

    @Test
    fun aRecurringPlanPaidFromTheBalanceIsActiveAndCanBeSuspended() {
        val second = secondNumber()
        val choice = tap(navigate { it.openRecurringSubscription(SubscriptionContext(second.uuid)) }, "Activate subscription")
        repeat(50) { if (!text(choice).contains("30.00 PLN")) { layOut(choice.window.decorView); settle(1); Thread.sleep(100) } }
        val summary = tap(choice, "Choose this plan")
        repeat(50) { if (!text(summary).contains("Confirm and pay")) { layOut(summary.window.decorView); settle(1); Thread.sleep(100) } }
        val checkout = tap(summary, "Confirm and pay")
        repeat(50) { if (!text(checkout).contains("30.00 zł")) { settle(1); Thread.sleep(100) } }
        // The balance pays the order: the success screen follows, and the plan is active.
        val success = tap(checkout, "Save")
        assertTrue(text(success), text(success).contains("Paid from your balance."))
        val manage = navigate { it.openRecurringSubscription(SubscriptionContext(second.uuid)) }
        assertTrue(text(manage), text(manage).contains("Status Active") && Regex("Next payment\n\\d\\d\\.\\d\\d\\.\\d{4}").containsMatchIn(text(manage)))
        // The top bar's menu (its last unlabelled button) offers the suspension.
        nodes(manage.window.decorView).last { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.children.isEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle(1)
        press(topWindow(), "Suspend subscription")
        assertEquals("com.soltevio.ui.topup.recurring.supsend.SuspendRecurringSubscriptionActivity", started()::class.java.name)
    }

    /** An offer's checkout paid by bank transfer, up to the payment library's transfer screen: the checkout, the transfer and its token. */
    private fun bankTransfer(): Triple<Activity, Intent, String> {
        val offers = navigate { it.openTopUp(SubscriptionContext(secondNumber().uuid)) }
        offers.findViewById<View>(R.id.order_button).performClick()
        val checkout = started()
        settle(20, 50) { text(checkout, layOut = true).contains("Bank transfer") }
        // The screen takes a tap once no other follows for a second.
        press(checkout, "Bank transfer", layOut = true)
        Thread.sleep(1200)
        settle(2)
        press(checkout, "Pay")
        val transfer = nextStarted(className = "pl.welrilin.p24lib.transfer.TransferActivity")
        return Triple(checkout, transfer, (transfer.getSerializableExtra(TransferActivity.EXTRA_TRN_REQUEST) as TrnRequestParams).token)
    }

    /** The transfer screen ends with [resultCode] and [data]; the checkout gets its result back as it resumes. */
    private fun transferEnds(checkout: Activity, transfer: Intent, resultCode: Int, data: Intent?) {
        opened!!.pause()
        shadowOf(checkout).receiveResult(transfer, resultCode, data)
        opened!!.resume()
    }

    @Test
    @Config(qualifiers = "h1400dp") // the whole list of payment methods
    fun aBankTransferLeftInThePaymentLibraryLeavesTheOrderUnpaidAndTheCheckoutPayableAgainAndThePaymentsReturnBringsItBack() {
        val (checkout, transfer, token) = bankTransfer()
        // The transfer screen stand-in ends unpaid.
        transferEnds(checkout, transfer, Activity.RESULT_CANCELED, null)
        settle(20, 50) { enabled(checkout.window.decorView, "Pay") }
        // The checkout reloads its order as it gets the result back: shown again, with no error.
        settle(2)
        assertTrue(text(checkout, layOut = true), enabled(checkout.window.decorView, "Pay") && text(checkout).contains("Bank transfer") && !text(checkout).contains("Something went wrong"))
        assertEquals(Either.Success(OrderStatus.Pending), runBlocking { appComponent(checkout).getOrderApi().getOrderStatus(token, token) })
        // The checkout saved, as it loaded, that a payment finished in the library's pages comes back to it: the routing screen brings it to the front.
        Robolectric.buildActivity(com.soltevio.ui.topup.routing.PaymentResultRoutingActivity::class.java).setup()
        val back = nextStarted()
        assertEquals("com.soltevio.ui.topup.checkout.TopUpCheckoutActivity", back.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, back.flags and (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }

    @Test
    @Config(qualifiers = "h1400dp")
    fun aPaidBankTransferOpensTheSuccessScreenOnceTheOrderSucceedsAndAFailedOrderLeavesTheCheckoutPayable() {
        // The library returns paid, and the payment service settles the order: the checkout's lookup reads it within seconds.
        val paid = Intent().putExtra(a_2.EXTRA_SUCCESS, true)
        val (checkout, transfer, token) = bankTransfer()
        backend.settleOrder(token, "succeeded")
        transferEnds(checkout, transfer, Activity.RESULT_OK, paid)
        val success = open(nextStarted(15, 100, className = "com.soltevio.ui.topup.PaymentSuccessActivity"))
        assertTrue(text(success), text(success).contains("Payment accepted") && text(success).contains("Its result will follow"))
        val (failing, failed, failedToken) = bankTransfer()
        backend.settleOrder(failedToken, "failed")
        transferEnds(failing, failed, Activity.RESULT_OK, paid)
        // A failed order ends the payment's loading within seconds, its message shown on the order, and opens no success screen.
        val model = (failing as TopUpCheckoutActivity).presenter.presentationModel
        settle(15, 100) { model.state is CheckoutContentState.PostContentLoading }
        settle(30, 100) { model.state !is CheckoutContentState.PostContentLoading }
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        assertTrue(model.state is CheckoutContentState.PlainContent && generateSequence { app.nextStartedActivity }.none { it.component?.className == "com.soltevio.ui.topup.PaymentSuccessActivity" })
        settle(20, 50) { text(failing, layOut = true).contains("Something went wrong") }
        assertTrue(text(failing), text(failing).contains("the payment was not completed"))
    }

    @Test
    fun aWalletTopUpOfTheSecondNumberPaidFromTheBalanceIsCreditedToIt() {
        val second = secondNumber()
        fun wallet() = navigate { it.openTopUpWallet(SubscriptionContext(second.uuid)) }
        val wallet = wallet()
        // 10 is ordered and paid from the primary number's balance (42.50, or 12.50 once the other test paid its plan).
        press(wallet, "10", settleFor = 1)
        press(wallet, "Top up")
        val checkout = started()
        repeat(50) { if (!text(checkout).contains("10.00 zł")) { settle(1); Thread.sleep(100) } }
        tap(checkout, "Pay")
        val after = wallet()
        assertTrue(text(after), text(after).contains("15.00"))
    }

    @Test
    fun anAmountTypedInTheWalletTopUpPastTheIntRangeSaysTheMaximumAndKeepsTopUpOff() {
        val wallet = navigate { it.openTopUpWallet(SubscriptionContext(secondNumber().uuid)) }
        settle(20, 50) { nodes(wallet.window.decorView).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        nodes(wallet.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("3000000000"))
        settle(2)
        assertTrue(text(wallet), text(wallet).contains("The amount can be at most 300") && !enabled(wallet.window.decorView, "Top up"))
    }
}
