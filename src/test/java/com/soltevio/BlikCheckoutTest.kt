package com.soltevio

import android.view.View
import android.widget.EditText
import app.blik.BlikCodeInitialData
import app.core.Either
import app.home.section.SubscriptionContext
import app.injection.appComponent
import app.payment.checkout.OrderStatus
import backend.settleOrder
import com.soltevio.remote.model.subscription.SubscriptionRemoteImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Paying a top-up by BLIK: the code screen checks the code, and the checkout awaits the order's status. */
@RunWith(RobolectricTestRunner::class)
class BlikCheckoutTest : ScreenTest() {

    @Test
    @Config(qualifiers = "h1400dp")
    fun aSixDigitCodeChecksTheOrderOutAndTheScreenAwaitsItsPaymentWhileShorterCodesSendNothing() {
        val session = signIn()
        val primary = runBlocking { (SubscriptionRemoteImpl(session.remoteApi).getMySubscriptions() as Either.Success).value }.subscriptions.single { it.isPrimary }
        val offers = navigate { it.openTopUp(SubscriptionContext(primary.uuid)) }
        offers.findViewById<View>(R.id.order_button).performClick()
        val checkout = started()
        repeat(100) { if (!text(checkout).contains("To pay")) { settle(1); Thread.sleep(100) } }
        settle(20, 50) { text(checkout, layOut = true).contains("BLIK") }
        // The screen takes a tap once no other follows for a second.
        press(checkout, "BLIK", layOut = true)
        Thread.sleep(1200)
        settle(2)
        press(checkout, "Pay")
        val request = nextStarted(className = "com.soltevio.ui.topup.checkout.blik.BlikCodeActivity")
        val order = (request.getSerializableExtra("ARG_INITIAL_DATA") as BlikCodeInitialData).order.uuid.uuid
        val blik = open(request)
        // Each shown state binds a new input field.
        fun code() = blik.findViewById<EditText>(R.id.input_box)
        // An empty or 5-digit code is kept in the field, and Pay starts no checkout.
        for (typed in listOf("", "12345")) {
            code().setText(typed)
            settle(1)
            blik.findViewById<View>(R.id.input_primary_button).performClick()
            settle(1)
            assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
            assertEquals(typed, code().text.toString())
        }
        // Six digits check the order out by BLIK; the bank never confirms here, so the screen keeps waiting.
        code().setText("123456")
        settle(5, 100)
        assertEquals(Either.Success(OrderStatus.Pending), runBlocking { appComponent(blik).getOrderApi().getOrderStatus(order, "123456") })
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        assertTrue(!blik.isFinishing)
        // Once the bank confirms, the success screen shows the checkout's title and message.
        backend.settleOrder(order, "succeeded")
        val success = open(nextStarted(15, 100, className = "com.soltevio.ui.topup.PaymentSuccessActivity"))
        assertTrue(text(success), text(success).contains("Payment accepted") && text(success).contains("Its result will follow"))
    }
}
