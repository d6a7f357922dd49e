package com.soltevio

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.BackendSession

/**
 * A link tapped outside the app opens the routing screen, which asks the link service for the
 * link's parameters and routes on: a signed-out user to the onboarding, a signed-in one home. The
 * link service (Branch) stays off without the app's Branch key, so the link carries no parameters.
 */
@RunWith(RobolectricTestRunner::class)
class LinkRoutingTest : ScreenTest() {

    private val link = "https://example.app.link/abc"

    @Test
    fun aLinkOpensTheRoutingScreenWhichSendsASignedOutUserToTheOnboarding() {
        BackendSession(ApplicationProvider.getApplicationContext(), backend)
        assertEquals("com.soltevio.ui.onboarding.OnboardingActivity", StartApp.launch(null, link, 3)::class.java.name)
    }

    @Test
    fun aLinkOpensTheRoutingScreenWhichSendsASignedInUserHome() {
        signIn()
        assertEquals("com.soltevio.ui.main.MainActivity", StartApp.launch(null, link, 3)::class.java.name)
    }
}
