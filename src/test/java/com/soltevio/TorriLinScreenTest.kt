package com.soltevio

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.core.Either
import app.home.section.SubscriptionContext
import backend.BackendStandIn
import com.soltevio.remote.model.subscription.SubscriptionRemoteImpl
import com.soltevio.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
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
 * The data-sharing screen as the subscription's card opens it (AppNavigator.openTorriLin), loaded
 * by the app's own graph from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TorriLinScreenTest {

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

    private fun text(activity: Activity) = StringBuilder().also { StartApp.collectText(activity.window.decorView, it) }.toString()

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun collect(view: android.view.View) {
            if (view is ViewRootForTest) nodes += generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(activity.window.decorView)
        return nodes
    }

    /** Clicks the Compose node that shows [label], or the clickable one around it. */
    private fun press(activity: Activity, label: String) {
        var node: SemanticsNode? = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun theSharingScreenLeadsFromTheDataToShareThroughQuantityAndRecipientToTheShare() {
        val session = BackendSession(ApplicationProvider.getApplicationContext(), backend).also { runBlocking { it.signIn() } }
        val primary = runBlocking { (SubscriptionRemoteImpl(session.remoteApi).getMySubscriptions() as Either.Success).value }.subscriptions.single { it.isPrimary }
        val main = StartApp.launch("com.soltevio.ui.main.MainActivity", null, 1) as MainActivity
        main.navigator.openTorriLin(SubscriptionContext(primary.uuid))
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        val intent = generateSequence { settle(); app.nextStartedActivity }.take(20).first { it.component?.className == "com.soltevio.ui.torriLin.TorriLinActivity" }
        val sharing = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        var shown = ""
        for (step in 0 until 50) {
            settle()
            shown = text(sharing)
            if (shown.contains("Data available to share")) break
        }
        assertTrue(shown, listOf("Share your data", "Data available to share", "Renews on", "Share data").all { shown.contains(it) })

        // The first quantity that can be shared is chosen already, so the button goes on.
        press(sharing, "Share data")
        shown = text(sharing)
        assertTrue(shown, listOf("How much do you want to share?", "Continue").all { shown.contains(it) })

        press(sharing, "Continue")
        shown = text(sharing)
        assertTrue(shown, listOf("Who gets the data?", "Phone number").all { shown.contains(it) })

        // A typed number leads to the summary, whose button shares the chosen quantity.
        val field = nodes(sharing).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("600 111 222"))
        settle()
        press(sharing, "Continue")
        shown = text(sharing)
        assertTrue(shown, listOf("Data to share", "Recipient", "+48 600 111 222").all { shown.contains(it) })
        press(sharing, "Share")
        shown = text(sharing)
        assertTrue(shown, listOf("Shared", "1024 MB sent to 48600111222").all { shown.contains(it) })
    }
}
