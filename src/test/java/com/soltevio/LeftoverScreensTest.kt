package com.soltevio

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.action.Action
import app.action.UrlType
import app.core.Either
import app.home.section.SubscriptionContext
import app.identity.HelpDeskContent
import app.identity.IdentityProvider
import app.injection.appComponent
import app.network.api.PreferencesApi
import app.signin.ui.IdentityProviderClickAction
import app.signin.ui.ProviderDashboardCard
import app.ui.state.Msisdn
import app.velvatia.ElmelinContentUseCase
import app.widget.ClearWidgetsUseCase
import app.widget4.WidgetSettings
import backend.BackendStandIn
import com.soltevio.remote.model.subscription.SubscriptionRemoteImpl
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

/** The leftover screen pieces that came in: the help desk's identity provider card and the recurring offer's disable use case. */
@RunWith(RobolectricTestRunner::class)
class LeftoverScreensTest {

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

    @Test
    fun theHelpDeskCardListsItsProvidersWithThePendingOnesLabelAndHandsOnTheTappedOne() {
        val pending = IdentityProvider("bank", "Bank ID", "Confirm with your bank", null, IdentityProvider.Pending("Waiting"), Action.Migration("Go"))
        val active = IdentityProvider("eid", "e-ID", "Confirm with your e-ID", null, IdentityProvider.Active, Action.UrlAction("https://example.com", UrlType.Plain, "Open"))
        val content = HelpDeskContent(null, Msisdn("48600111222", "Mine"), "Confirm your identity", "Pick a provider", null, arrayListOf(pending, active))
        val taps = mutableListOf<IdentityProviderClickAction>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProviderDashboardCard(content) { taps += it } }
        shadowOf(Looper.getMainLooper()).idle()

        val text = StringBuilder().also { StartApp.collectText(activity.window.decorView, it) }.toString()
        assertTrue(text, listOf("Confirm your identity", "Pick a provider", "Bank ID", "Waiting", "e-ID", "Confirm with your e-ID").all { text.contains(it) })

        var node: SemanticsNode? = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "e-ID" } == true }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(IdentityProviderClickAction.Click(active)), taps)
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val root = activity.window.decorView.let { decor ->
            generateSequence(listOf(decor)) { views -> views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
                .flatten().filterIsInstance<ViewRootForTest>().first()
        }
        return generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten().toList()
    }

    /** Counts the widget resets that the use case asks for. */
    private class CountingWidgets : PreferencesApi by BackendSession.NoWidgets {
        var resets = 0
        override suspend fun resetPreferences(): List<WidgetSettings> = emptyList<WidgetSettings>().also { resets++ }
    }

    @Test
    fun disablingTheRecurringOfferSuspendsItAndClearsTheWidgetsOnlyWhenTheBackendAgrees() {
        val session = BackendSession(ApplicationProvider.getApplicationContext(), backend).also { runBlocking { it.signIn() } }
        val component = appComponent(ApplicationProvider.getApplicationContext())
        val widgets = CountingWidgets()
        val disable = ElmelinContentUseCase(component.getNavigationFlow(), component.getSubscriptionApi(), ClearWidgetsUseCase(widgets), session.errorMapper())
        val primary = runBlocking { (SubscriptionRemoteImpl(session.remoteApi).getMySubscriptions() as Either.Success).value }.subscriptions.single { it.isPrimary }

        assertTrue(runBlocking { disable.execute(SubscriptionContext(primary.uuid)) } is Either.Success)
        val products = runBlocking { component.getSubscriptionApi().getSubscriptionProducts(primary.uuid.uuid) } as Either.Success
        assertEquals("suspended", products.value.subscription.elmeLin!!.state)
        assertEquals(1, widgets.resets)

        assertTrue(runBlocking { disable.execute(SubscriptionContext(app.plans.SubscriptionUuid("no-such-subscription"))) } is Either.Failure)
        assertEquals(1, widgets.resets)
    }
}
