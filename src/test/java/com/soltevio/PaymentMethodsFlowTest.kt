package com.soltevio

import androidx.test.core.app.ApplicationProvider
import app.auth.login.LoginMethod
import app.core.Either
import app.error.ErrorEntity
import app.injection.appComponent
import app.model.PaymentFlow
import app.paymentfinish.PaymentFinishRedirection
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendSession

/** The payment jobs still coming in: the payment-methods screen's remove and add, and the payment result's routing. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodsFlowTest : ScreenTest() {

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Signs in as the stand-in's account with a saved card. */
    private fun signIn() = runBlocking { BackendSession(app, backend).login(LoginMethod.UsernamePasswordMethod("ewa@example.com", "secret3")) }

    @Test
    fun theRemoveTapRemovesTheSavedCardAtTheBackend() {
        signIn()
        val methods = navigate(settleFor = 0) { it.openPaymentFlow(PaymentFlow.PaymentManagementFlow) }
        settle(20, 50) { text(methods).contains("**** 4242") }
        press(methods.window.decorView, "Remove card")
        settle(20, 50) { topWindow() != methods.window.decorView }
        press(topWindow(), "Remove")
        settle(20, 50) { text(methods).contains("No saved payment card") }
        assertTrue(text(methods), text(methods).contains("No saved payment card"))
        val saved = runBlocking { appComponent(app).getPaymentMethodApi().getPaymentMethod() }
        assertTrue(saved.toString(), (saved as Either.Failure).error is ErrorEntity.NotFoundErrorEntity)
    }

    @Test
    fun theRoutingScreenOpensWhereTheFinishedPaymentGoesOn() {
        signIn()
        // The payment flow saved where to go on before its payment page opened.
        runBlocking { appComponent(app).getConsentApi().saveConsent(PaymentFinishRedirection.PaymentMethods.name) }
        val routing = Robolectric.buildActivity(com.soltevio.ui.topup.routing.PaymentResultRoutingActivity::class.java).setup()
        var next: android.content.Intent? = null
        settle(20, 50) { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals("com.soltevio.ui.payment.PaymentMethodsActivity", next?.component?.className)
        assertEquals(PaymentFlow.PaymentManagementFlow, next!!.getSerializableExtra("ARG_INITIAL_DATA"))
        assertTrue(routing.get().isFinishing)
    }

    @Test
    fun withNoRedirectionSavedTheRoutingScreenClosesAndOpensNothing() {
        signIn()
        val routing = Robolectric.buildActivity(com.soltevio.ui.topup.routing.PaymentResultRoutingActivity::class.java).setup()
        settle(20, 50) { routing.get().isFinishing }
        assertTrue(routing.get().isFinishing)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
