package com.soltevio

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The top-up jobs a signed-in user starts from the dashboard, run against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TopUpJobsTest : ScreenTest() {

    @Test
    fun aDataPackageChosenFromTheDashboardReachesItsCheckout() {
        signIn()
        val packages = tap(mainOnTab(R.id.navigation_dashboard), "Buy package")
        repeat(30) { if (!text(packages).contains("data-5gb")) { layOut(packages.window.decorView); settle(1) } }
        // The first package is chosen at first; the other one, tapped, is the summary's choice.
        press(packages, "data-5gb", settleFor = 1)
        press(packages, "Next")
        val checkout = started()
        repeat(50) { if (!text(checkout).contains("To pay")) { settle(1); Thread.sleep(100) } }
        assertTrue(text(checkout), text(checkout).contains("15.00 zł"))
    }
}
