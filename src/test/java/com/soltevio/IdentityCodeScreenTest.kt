package com.soltevio

import android.content.ClipboardManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.TimeZone

/** The identity confirmation screen: the code card shows the session's code through AnimatedCodeContentHolder's content. */
@RunWith(RobolectricTestRunner::class)
class IdentityCodeScreenTest : ScreenTest() {

    @Test
    fun theCodeCardShowsTheSessionsCodeAndItsButtonCopiesIt() {
        signIn()
        val activity = StartApp.launch("com.soltevio.ui.kyc.mobywatel.MObywatelIdentityConfirmationActivity", null, 2)
        settle(6, 50) { text(activity).contains("mobywatel:") }
        val shown = text(activity)
        val lines = shown.lines()
        val code = lines[lines.indexOf(activity.getString(R.string.mobywatel_code_header)) + 1]
        assertTrue(shown, code.startsWith("mobywatel:"))
        // The Play attribution stands under the card; the copy button counts down the code's time
        // (the backend's ten minutes, less the four that the app keeps back).
        assertTrue(shown, shown.contains("Google Play and the Google Play logo are trademarks of Google LLC."))
        val copy = lines.single { it.matches(Regex("Copy code \\(0[0-5]:[0-5][0-9]\\)")) }
        press(activity.window.decorView, copy, settleFor = 1)
        assertEquals("Code copied", ShadowToast.getTextOfLatestToast())
        assertEquals(code, activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun anExpiredCodesGetANewCodeShowsTheNextCodeAndCopiesIt() {
        signIn()
        // With the phone's zone far ahead of the stand-in's clock, the session's code has expired at once.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+14:00"))
        val activity = StartApp.launch("com.soltevio.ui.kyc.mobywatel.MObywatelIdentityConfirmationActivity", null, 2)
        settle(6, 50) { text(activity).contains("The code has expired.") }
        TimeZone.setDefault(zone)
        press(activity.window.decorView, "Get a new code", settleFor = 2)
        val lines = text(activity).lines()
        val code = lines[lines.indexOf(activity.getString(R.string.mobywatel_code_header)) + 1]
        assertTrue(lines.toString(), code.startsWith("mobywatel:"))
        press(activity.window.decorView, lines.single { it.startsWith("Copy code (") }, settleFor = 1)
        assertEquals(code, activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }
}
