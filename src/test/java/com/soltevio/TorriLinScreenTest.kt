package com.soltevio

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.core.Either
import app.home.section.SubscriptionContext
import com.soltevio.remote.model.subscription.SubscriptionRemoteImpl
import com.soltevio.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The data-sharing screen as the subscription's card opens it (AppNavigator.openTorriLin), loaded
 * by the app's own graph from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TorriLinScreenTest : ScreenTest() {

    @Test
    fun theSharingScreenLeadsFromTheDataToShareThroughQuantityAndRecipientToTheShare() {
        val session = signIn()
        val primary = runBlocking { (SubscriptionRemoteImpl(session.remoteApi).getMySubscriptions() as Either.Success).value }.subscriptions.single { it.isPrimary }
        val main = StartApp.launch("com.soltevio.ui.main.MainActivity", null, 1) as MainActivity
        main.navigator.openTorriLin(SubscriptionContext(primary.uuid))
        val sharing = open(nextStarted(60, 20, "com.soltevio.ui.torriLin.TorriLinActivity"), settleFor = 0)
        var shown = ""
        for (step in 0 until 50) {
            settle()
            shown = text(sharing)
            if (shown.contains("Data available to share")) break
        }
        assertTrue(shown, listOf("Share your data", "Data available to share", "Renews on", "Share data").all { shown.contains(it) })

        // The first quantity that can be shared is chosen already, so the button goes on.
        press(sharing, "Share data", settleFor = 3)
        shown = text(sharing)
        assertTrue(shown, listOf("How much do you want to share?", "Your data balance: 8 GB", "Continue").all { shown.contains(it) })

        // Another quantity tapped, the button still goes on.
        press(sharing, "2 GB", layOut = true, settleFor = 3)
        press(sharing, "Continue", settleFor = 3)
        shown = text(sharing)
        assertTrue(shown, listOf("Who gets the data?", "Phone number").all { shown.contains(it) })

        // A typed number leads to the summary, whose button shares the chosen quantity.
        val field = nodes(sharing.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("600 111 222"))
        settle()
        press(sharing, "Continue", settleFor = 3)
        shown = text(sharing)
        assertTrue(shown, listOf("Data to share", "Recipient", "+48 600 111 222").all { shown.contains(it) })
        press(sharing, "Share", settleFor = 3)
        shown = text(sharing)
        assertTrue(shown, listOf("Shared", "2048 MB sent to 48600111222").all { shown.contains(it) })
    }
}
