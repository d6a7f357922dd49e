package com.soltevio

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.auth.login.LoginMethod
import app.core.Either
import app.error.ErrorEntity
import app.injection.appComponent
import app.model.PaymentFlow
import app.paymentfinish.PaymentFinishRedirection
import backend.BackendStandIn
import com.soltevio.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendSession
import java.time.Duration

/** The payment jobs still coming in: the payment-methods screen's remove and add, and the payment result's routing. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodsFlowTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendSession.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Signs in as the stand-in's account with a saved card. */
    private fun signIn() = runBlocking { BackendSession(app, backend).login(LoginMethod.UsernamePasswordMethod("ewa@example.com", "secret3")) }

    /** Runs the main looper until [until] holds; the screens load over the network, so this waits in real time too (up to 10 s). */
    private fun settle(until: () -> Boolean = { false }) {
        for (step in 0 until 200) {
            if (until()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun text(activity: Activity) = StringBuilder().also { StartApp.collectText(activity.window.decorView, it) }.toString()

    /** The root view of the window opened last (a dialog above the activity). */
    @Suppress("UNCHECKED_CAST")
    private fun topWindow(): View = Class.forName("android.view.WindowManagerGlobal").let { global ->
        (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>).last()
    }

    /** Taps the Compose node that shows [label], or the clickable one around it. */
    private fun press(root: View, label: String) {
        val nodes = mutableListOf<SemanticsNode>()
        fun collect(view: View) {
            if (view is ViewRootForTest) nodes += generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(root)
        var node: SemanticsNode? = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Opens the screen that [open] asks the main screen's navigator for, as the program's callers do. */
    private fun navigate(open: (app.navigation4.AppNavigator) -> Unit): Activity {
        open((StartApp.launch("com.soltevio.ui.main.MainActivity", null, 1) as MainActivity).navigator)
        var next: android.content.Intent? = null
        settle { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return Robolectric.buildActivity(Class.forName(next!!.component!!.className).asSubclass(Activity::class.java), next).setup().get()
    }

    @Test
    fun theRemoveTapRemovesTheSavedCardAtTheBackend() {
        signIn()
        val methods = navigate { it.openPaymentFlow(PaymentFlow.PaymentManagementFlow) }
        settle { text(methods).contains("**** 4242") }
        press(methods.window.decorView, "Remove card")
        settle { topWindow() != methods.window.decorView }
        press(topWindow(), "Remove")
        settle { text(methods).contains("No saved payment card") }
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
        settle { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals("com.soltevio.ui.payment.PaymentMethodsActivity", next?.component?.className)
        assertEquals(PaymentFlow.PaymentManagementFlow, next!!.getSerializableExtra("ARG_INITIAL_DATA"))
        assertTrue(routing.get().isFinishing)
    }

    @Test
    fun withNoRedirectionSavedTheRoutingScreenClosesAndOpensNothing() {
        signIn()
        val routing = Robolectric.buildActivity(com.soltevio.ui.topup.routing.PaymentResultRoutingActivity::class.java).setup()
        settle { routing.get().isFinishing }
        assertTrue(routing.get().isFinishing)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
