package com.soltevio

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.core.Either
import app.home.section.SubscriptionContext
import backend.BackendStandIn
import com.soltevio.remote.model.subscription.SubscriptionRemoteImpl
import com.soltevio.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendSession
import java.time.Duration

/**
 * The data-sharing screen's recipient step with the contacts permission granted: the phone's
 * contacts (InviteFromContactsTest's fake contacts provider) are listed, and picking one leads to
 * the summary for that number.
 */
@RunWith(RobolectricTestRunner::class)
class TorriLinRecipientContactsTest {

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

    private fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** Lays the Compose content out as a frame would (the contacts list composes its rows then), and reads its text. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun text(activity: Activity): String {
        fun layout(view: View) {
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { layout(view.getChildAt(it)) }
        }
        layout(activity.window.decorView)
        return StringBuilder().also { StartApp.collectText(activity.window.decorView, it) }.toString()
    }

    /** Clicks the Compose node that shows [label], or the clickable one around it. */
    private fun press(activity: Activity, label: String) {
        text(activity)
        val nodes = mutableListOf<SemanticsNode>()
        fun collect(view: View) {
            if (view is ViewRootForTest) nodes += generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(activity.window.decorView)
        var node: SemanticsNode? = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun aContactPickedOnTheRecipientStepLeadsToTheSummaryForItsNumber() {
        val session = BackendSession(ApplicationProvider.getApplicationContext(), backend).also { runBlocking { it.signIn() } }
        Robolectric.setupContentProvider(InviteFromContactsTest.FakeContacts::class.java, ContactsContract.AUTHORITY)
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        app.grantPermissions(Manifest.permission.READ_CONTACTS)
        val primary = runBlocking { (SubscriptionRemoteImpl(session.remoteApi).getMySubscriptions() as Either.Success).value }.subscriptions.single { it.isPrimary }
        val main = StartApp.launch("com.soltevio.ui.main.MainActivity", null, 1) as MainActivity
        main.navigator.openTorriLin(SubscriptionContext(primary.uuid))
        val intent = generateSequence { settle(); app.nextStartedActivity }.take(20).first { it.component?.className == "com.soltevio.ui.torriLin.TorriLinActivity" }
        val sharing = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        repeat(50) { if (!text(sharing).contains("Data available to share")) settle() }
        press(sharing, "Share data")
        press(sharing, "Continue")

        // The contacts are read off the main thread; this waits (in real time) for them to show.
        repeat(50) { if (!text(sharing).contains("Anna Nowak")) settle() }
        var shown = text(sharing)
        assertTrue(shown, listOf("Who gets the data?", "Anna Nowak", "Piotr Lis").all { shown.contains(it) })
        assertFalse(shown, shown.contains("Ewa Kot"))

        press(sharing, "Piotr Lis")
        press(sharing, "Continue")
        shown = text(sharing)
        assertTrue(shown, listOf("Data to share", "Recipient", "+48 700 300 400").all { shown.contains(it) })
        // Compose's frame dispatcher outlives the test in this JVM: a frame still asked for by the
        // layout above would never come, and later tests' screens would wait for it forever.
        settle()
    }

    @Test
    fun theContactSearchRunsOverAllTheContactsNotThePreviousMatches() {
        val search = app.contacts2.ContactSearch(app.di.DialCodeProvider(object : app.network.api.PhoneNumberRepository { override fun getLabel() = "48" }))
        val feature = app.torrilin.TorriLinStateMachine(
            app.torrilin.TorriLinUseCases(null, null, null, null, null, null, null, null, search, null),
            app.torrilin.TorriLinDependencies(app.navigation4.AppNavigator()), io.reactivex.rxjava3.disposables.CompositeDisposable(),
        )
        val anna = app.ui.state.SelectableItem(app.contact.Contact(1, "Anna Nowak", "AN", "600100200", null))
        val piotr = app.ui.state.SelectableItem(app.contact.Contact(2, "Piotr Lis", "PL", "700300400", null))
        val narrowed = app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState.ContactsPermitted(listOf(anna, piotr), listOf(piotr), "Pio")
        // "Now" matches none of the previous matches but one of all the contacts; the full list stays.
        val found = (app.torrilin.ContactsSearchUseCase(feature, app.torrilin.FindContactsWish("Now")).apply(narrowed) as io.reactivex.rxjava3.core.Observable<*>).blockingFirst()
        assertEquals(app.torrilin.UpdateContactsEffect(narrowed.copy(filteredContacts = listOf(anna), searchQuery = "Now")), found)
    }
}
