package com.soltevio

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The smaller jobs a signed-in user reaches: the help desk's chat, and the push registration as the
 * main screen starts with the push notifications switch, over the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MiscJobsTest : ScreenTest() {

    @Test
    @Config(qualifiers = "h1400dp")
    fun theHelpMenusChatItemSignsTheUserInToTheChatAndCloses() {
        signIn()
        val main = mainOnTab(R.id.navigation_profile)
        val chat = tap(tap(main, "Help"), "Chat")
        assertEquals("com.soltevio.ui.chat.ChatActivity", chat::class.java.name)
        settle(10) { chat.isFinishing }
        // The chat took the token that the backend issued for the user, and the screen closed.
        assertTrue(zendesk.chat.Chat.INSTANCE.identityToken().orEmpty(), zendesk.chat.Chat.INSTANCE.identityToken().orEmpty().startsWith("chat-"))
        assertTrue(chat.isFinishing)
        // Android destroys the finished screen once its last frame has run.
        settle()
        opened!!.pause().stop().destroy()
        settle()
        // One opening starts the chat once (a token asked of the backend, then the chat shown).
        assertEquals(1, ShadowLog.getLogsForTag("MessagingActivity").size)
    }

    /**
     * The push service's SDK can't reach its server here, so it issues no subscription id: the main
     * screen logs the user in to it under the backend's id, the backend registers no device without a
     * subscription, the notification switch reads Off, and turning it on tells that it failed.
     */
    @Test
    @Config(qualifiers = "h1400dp")
    fun withoutAPushSubscriptionTheDeviceStaysUnregisteredAndTheSwitchSaysSo() {
        signIn()
        val main = mainOnTab(R.id.navigation_profile)
        // The subscription runs off the main thread, so this waits (in real time) for it.
        repeat(100) { if (com.onesignal.OneSignal.User.externalId != "1") Thread.sleep(100) }
        assertEquals("1", com.onesignal.OneSignal.User.externalId)
        val settings = tap(main, "Notifications")
        fun switch() = nodes(settings.window.decorView).firstNotNullOf { it.config.getOrNull(SemanticsProperties.ToggleableState) }
        assertEquals(ToggleableState.Off, switch())
        press(settings, "Push notifications", layOut = true)
        repeat(100) { if (!text(topWindow()).contains("Something went wrong")) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) } }
        assertTrue(text(topWindow()), text(topWindow()).contains("Something went wrong. Please try again."))
    }
}
