package com.soltevio

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The identity confirmation screen: the code card shows the session's code through AnimatedCodeContentHolder's content. */
@RunWith(RobolectricTestRunner::class)
class IdentityCodeScreenTest : ScreenTest() {

    @Test
    fun theCodeCardShowsTheSessionsCodeUnderItsHeader() {
        signIn()
        val activity = StartApp.launch("com.soltevio.ui.kyc.mobywatel.MObywatelIdentityConfirmationActivity", null, 2)
        settle(6, 50) { text(activity).contains("mobywatel:") }
        val shown = text(activity)
        val header = activity.getString(R.string.mobywatel_code_header)
        assertTrue(shown, shown.lines().let { it.indexOf(header) >= 0 && it[it.indexOf(header) + 1].startsWith("mobywatel:") })
    }
}
