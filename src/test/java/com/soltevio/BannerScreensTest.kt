/*
 * Starts the banner details and new-feature brief activities directly, each with its payload in
 * the ARG_INITIAL_DATA extra. The test reads the text the screen renders, presses the dismiss
 * button and expects the activity to be finishing. open, text and press come from ScreenTest.
 */
package com.soltevio

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.internal.measurement.d_2 as BannerAction
import com.soltevio.ui.infoBanner.InfoBannerDetailsActivity
import com.soltevio.ui.newFeatureBrief.NewFeatureBriefActivity
import domain.InfoBannerDetailsPayload
import domain.NewFeatureBrief
import model.InfoBannerDetailsInitialData
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The remote config's banner details and new feature brief: nothing in the app opens them, so they open as Android starts them. */
@RunWith(RobolectricTestRunner::class)
class BannerScreensTest : ScreenTest() {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun theBannerDetailsShowTheBannerAndTheCancelButtonClosesThem() {
        val details = InfoBannerDetailsPayload("Roaming", "Data abroad costs less now.", null, "Not now", BannerAction("url", "Read more", "https://www.operator.example/roaming"))
        // The banner payload is wrapped in InfoBannerDetailsInitialData together with the string
        // "banner" before it goes into the extra.
        val screen = open(Intent(context, InfoBannerDetailsActivity::class.java).putExtra("ARG_INITIAL_DATA", InfoBannerDetailsInitialData(details, "banner")))
        // The assertion message is the whole screen text, so a failure shows what was rendered.
        assertTrue(text(screen), listOf("Roaming", "Data abroad costs less now.", "Read more", "Not now").all { text(screen).contains(it) })
        press(screen, "Not now", settleFor = 1)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theBriefShowsTheFeatureAndItsButtonClosesIt() {
        val brief = NewFeatureBrief("Widgets", "Your usage on the home screen.", null, "Got it", "4.28")
        val screen = open(Intent(context, NewFeatureBriefActivity::class.java).putExtra("ARG_INITIAL_DATA", brief))
        // The message argument is evaluated first, so the call with layOut = true lays the screen
        // out before the checks read its text without laying it out again.
        assertTrue(text(screen, layOut = true), listOf("Widgets", "Your usage on the home screen.").all { text(screen).contains(it) })
        press(screen, "Got it", settleFor = 1)
        assertTrue(screen.isFinishing)
    }
}
