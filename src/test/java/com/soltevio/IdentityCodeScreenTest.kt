package com.soltevio

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.BackendSession
import java.time.Duration

/** The identity confirmation screen: the code card shows the session's code through AnimatedCodeContentHolder's content. */
@RunWith(RobolectricTestRunner::class)
class IdentityCodeScreenTest {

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
    fun theCodeCardShowsTheSessionsCodeUnderItsHeader() {
        runBlocking { BackendSession(ApplicationProvider.getApplicationContext(), backend).signIn() }
        val activity = StartApp.launch("com.soltevio.ui.kyc.mobywatel.MObywatelIdentityConfirmationActivity", null, 2)
        var text = ""
        for (step in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            text = StringBuilder().also { StartApp.collectText(activity.window.decorView, it) }.toString()
            if (text.contains("mobywatel:")) break
        }
        val header = activity.getString(R.string.mobywatel_code_header)
        assertTrue(text, text.lines().let { it.indexOf(header) >= 0 && it[it.indexOf(header) + 1].startsWith("mobywatel:") })
    }
}
