/*
 * Drives the payment-methods screen against the test backend: removing a saved card, adding one
 * through the payment library's transfer screen with a cancelled or failed result, saving state
 * and routing after a payment. Tests sign in either as the account with a saved card (signIn) or
 * as one without (addCard). They open the screen through the navigator and wait on its text before
 * pressing anything. Adding needs the agreement tick before the button enables, and the transfer's
 * result is delivered between pause and resume of the opened screen. Two tests exercise
 * AgreementTemplateRenderer alone and the routing activity's choice made from the saved
 * redirection.
 */
package com.soltevio

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import agreement.Agreement
import app.agreement.template.AgreementTemplateRenderer
import app.auth.login.LoginMethod
import app.core.Either
import app.error.ErrorEntity
import app.errormapping.CommonErrorHolder
import app.errormapping.ErrorMapper
import app.injection.appComponent
import app.model.PaymentFlow
import app.network.api.AgreementsApi
import app.payment.checkout.OrderStatus
import app.paymentfinish.PaymentFinishRedirection
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.welrilin.p24lib.transfer.TransferActivity
import pl.welrilin.p24lib.transfer.request.TrnRequestParams
import testing.BackendSession

/** The payment jobs still coming in: the payment-methods screen's remove and add, and the payment result's routing. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodsFlowTest : ScreenTest() {

    /**
     * A getter, so each use fetches the current application context instead of one captured at
     * construction.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Signs in as the stand-in's account with a saved card. */
    private fun signIn() = runBlocking { BackendSession(app, backend).login(LoginMethod.UsernamePasswordMethod("ewa@example.com", "secret3")) }

    @Test
    fun theRemoveTapRemovesTheSavedCardAtTheBackend() {
        signIn()
        // settleFor = 0 returns as soon as the screen opens; the next line polls until the saved
        // card is loaded.
        val methods = navigate(settleFor = 0) { it.openPaymentFlow(PaymentFlow.PaymentManagementFlow) }
        settle(20, 50) { text(methods).contains("**** 4242") }
        press(methods.window.decorView, "Remove card")
        // The confirmation opens in its own window; the wait ends once the top window is no longer
        // the screen's.
        settle(20, 50) { topWindow() != methods.window.decorView }
        press(topWindow(), "Remove")
        settle(20, 50) { text(methods).contains("No saved payment card") }
        assertTrue(text(methods), text(methods).contains("No saved payment card"))
        // Asks the backend directly: after removal, fetching the payment method fails with
        // NotFound instead of returning a card.
        val saved = runBlocking { appComponent(app).getPaymentMethodApi().getPaymentMethod() }
        assertTrue(saved.toString(), (saved as Either.Failure).error is ErrorEntity.NotFoundErrorEntity)
        // Back closes the screen.
        (methods as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle(5) { methods.isFinishing }
        assertTrue(methods.isFinishing)
    }

    /** Adds a card as the account with none: the payment-methods screen, and the payment library's transfer that its add starts. */
    private fun addCard(): Pair<Activity, android.content.Intent> {
        // Logs in as the account with no saved card, so the screen offers "Add new card".
        runBlocking { BackendSession(app, backend).login(LoginMethod.UsernamePasswordMethod("anna@example.com", "secret1")) }
        val methods = navigate(settleFor = 0) { it.openPaymentFlow(PaymentFlow.PaymentManagementFlow) }
        settle(20, 50) { text(methods).contains("Add new card") }
        press(methods.window.decorView, "Add new card")
        settle(20, 50) { topWindow() != methods.window.decorView }
        // The add button waits for the agreement's tick, which a tap gives.
        fun enabled(tag: String) = nodes(topWindow()).single { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config.getOrNull(SemanticsProperties.Disabled) == null
        assertTrue(enabled("agreement_checkbox") && !enabled("dialog_add_card_button"))
        press(topWindow(), "agreement_checkbox", byTag = true, settleFor = 1)
        assertTrue(enabled("dialog_add_card_button"))
        press(topWindow(), "dialog_add_card_button", byTag = true)
        // Returns the intent for the library's transfer screen; the tests answer it by hand
        // because that screen never runs.
        return methods to nextStarted(className = "pl.welrilin.p24lib.transfer.TransferActivity")
    }

    @Test
    fun addingACardGoesThroughTheTransferScreenWhichLeavesTheOrderUnpaid() {
        val (methods, transfer) = addCard()
        // The same token is later passed as both arguments of getOrderStatus.
        val token = (transfer.getSerializableExtra(TransferActivity.EXTRA_TRN_REQUEST) as TrnRequestParams).token
        // The transfer screen stand-in ends unpaid, and the screen gets its result back as it resumes.
        opened!!.pause()
        // The result arrives while the screen is paused and is followed by a resume, which is the
        // order Android uses when returning from another activity.
        shadowOf(methods).receiveResult(transfer, Activity.RESULT_CANCELED, null)
        opened!!.resume()
        // "Add new card" showing again means the screen has reloaded without a card.
        settle(20, 50) { text(methods).contains("Add new card") }
        assertTrue(text(methods), text(methods).contains("No saved payment card"))
        // The add-card order went to the payment service, which was left: it stays unpaid.
        assertEquals(Either.Success(OrderStatus.Pending), runBlocking { appComponent(app).getOrderApi().getOrderStatus(token, token) })
    }

    @Test
    fun aTransferThePaymentLibraryFailsSaysThePaymentWasNotCompleted() {
        val (methods, transfer) = addCard()
        // The library ends the transfer failed, with its error code.
        opened!!.pause()
        // Even with RESULT_OK, the error code extra makes the screen report the transaction as not
        // completed.
        shadowOf(methods).receiveResult(transfer, Activity.RESULT_OK, android.content.Intent().putExtra(pl.welrilin.p24lib.c.a_2.EXTRA_ERROR_CODE, "err00"))
        opened!!.resume()
        settle(20, 50) { text(methods, layOut = true).contains("Something went wrong") }
        assertTrue(text(methods), text(methods).contains("Something went wrong: the transaction was not completed."))
    }

    @Test
    fun theLoadedScreenSavesItsStateWithTheAgreement() {
        signIn()
        val methods = navigate(settleFor = 0) { it.openPaymentFlow(PaymentFlow.PaymentManagementFlow) }
        settle(20, 50) { text(methods).contains("**** 4242") }
        // The saved state, with the loaded agreement's text, goes into a parcel as Android sends it.
        val state = android.os.Bundle().also { opened!!.saveInstanceState(it) }
        // Writing the bundle to a Parcel throws if any saved value can't be parcelled, so the test
        // passes by not throwing.
        android.os.Parcel.obtain().apply { writeBundle(state); recycle() }
    }

    @Test
    fun anAgreementListWithoutTheCommonAgreementIsAFailure() {
        // An agreements API whose only agreement is a newsletter one, so the common agreement is
        // missing from the list.
        val agreements = object : AgreementsApi {
            override suspend fun getAgreements() = Either.Success(listOf(Agreement(null, "I agree to newsletters.", emptyList())))
        }
        val texts = appComponent(app).getClientInfo()
        // The renderer must return a Failure for the requested common agreement slug instead of
        // throwing.
        val rendered = runBlocking { AgreementTemplateRenderer(agreements, null, ErrorMapper(texts, CommonErrorHolder(texts))).renderAgreement(Agreement.AgreementType.CommonAgreementSlug) }
        assertTrue(rendered.toString(), rendered is Either.Failure)
    }

    @Test
    fun theRoutingScreenOpensWhereTheFinishedPaymentGoesOn() {
        signIn()
        // The payment-methods screen saves, as it loads, that a payment finished in the library's pages comes back to it.
        val methods = navigate(settleFor = 0) { it.openPaymentFlow(PaymentFlow.PaymentManagementFlow) }
        settle(20, 50) { text(methods).contains("**** 4242") }
        // Loading the screen stored the redirection's name through the consent API, and the
        // routing activity reads it back below.
        assertEquals(PaymentFinishRedirection.PaymentMethods.name, runBlocking { appComponent(app).getConsentApi().getConsent() })
        // setup() takes the routing activity through its create, start and resume steps.
        val routing = Robolectric.buildActivity(com.soltevio.ui.topup.routing.PaymentResultRoutingActivity::class.java).setup()
        var next: android.content.Intent? = null
        // Polls the started activities and keeps the first intent found in next, because the
        // routing may start the next screen only after setup returns.
        settle(20, 50) { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals("com.soltevio.ui.payment.PaymentMethodsActivity", next?.component?.className)
        // The routed intent carries the management flow as its initial data, so the
        // payment-methods screen reopens in that flow.
        assertEquals(PaymentFlow.PaymentManagementFlow, next!!.getSerializableExtra("ARG_INITIAL_DATA"))
        assertTrue(routing.get().isFinishing)
    }

    @Test
    fun withNoRedirectionSavedTheRoutingScreenClosesAndOpensNothing() {
        signIn()
        // No payment-methods screen has loaded in this test, so no redirection is saved before
        // routing.
        val routing = Robolectric.buildActivity(com.soltevio.ui.topup.routing.PaymentResultRoutingActivity::class.java).setup()
        settle(20, 50) { routing.get().isFinishing }
        assertTrue(routing.get().isFinishing)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
