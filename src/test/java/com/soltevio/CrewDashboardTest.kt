package com.soltevio

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The services tab's crew dashboard, drawn by its compiled content (ScreenContent, DiscountListContent) with the handlers it creates. */
@RunWith(RobolectricTestRunner::class)
class CrewDashboardTest : ScreenTest() {

    @Test
    fun theNumberOpensThePickerOfTheUsersNumbersAndTheBottomButtonTheInviteScreen() {
        signIn()
        val services = mainOnTab(R.id.navigation_services)
        // The list content (DiscountListContent) draws the discount section: the amount to pay and the crew's progress.
        assertTrue(text(services.window.decorView).contains("You pay 25 PLN\n1/6"))
        press(services.window.decorView, "48500100200")
        settle(2)
        assertTrue(text(topWindow()), text(topWindow()).contains("48500100201"))
        press(services.window.decorView, "Invite crew members")
        val invite = started()
        assertEquals("com.soltevio.ui.main.mgm.invite.InviteCrewMemberActivity", invite::class.java.name)
    }
}
