package com.soltevio

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.auth.login.LoginMethod
import app.core.Either
import app.events2.Content
import app.home.section.TaltaZoStatus
import app.subscription.ui.SubscriptionFragment
import com.soltevio.remote.model.subscription.SubscriptionRemoteImpl
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.BackendSession

/**
 * The dashboard tab of a user whose number has no recurring offer: the main screen shows the
 * non-recurring subscription's card, loaded from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionDashboardTest : ScreenTest() {

    /** The card, with auto top-up in the state [autoTopUp], and the recurring offer turned on or off as [offerOn] says. */
    private fun dashboardTab(autoTopUp: String = "inactive", offerOn: Boolean = false): Pair<Activity, SubscriptionFragment> {
        val session = BackendSession(ApplicationProvider.getApplicationContext(), backend)
        runBlocking {
            session.login(LoginMethod.UsernamePasswordMethod("ewa@example.com", "secret3"))
            val remote = SubscriptionRemoteImpl(session.remoteApi)
            val number = (remote.getMySubscriptions() as Either.Success).value.subscriptions.single()
            remote.changeTaltaZo(number.uuid.uuid, autoTopUp)
            if (offerOn) session.remoteApi.restoreRecurringSubscriptionPricePlan(number.uuid.uuid) else remote.disableElmelin(number.uuid.uuid)
        }
        val main = mainOnTab(R.id.navigation_dashboard)
        val card = (main as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<SubscriptionFragment>().single()
        return main to card
    }

    @Test
    fun dashboardTabShowsTheNonRecurringCardWithItsWalletAndRecurringOffer() {
        val (_, card) = dashboardTab()
        val shown = text(card.requireView())
        assertTrue(shown, listOf("3 GB / 10 GB", "17.25 PLN", "Recurring offer", "The recurring offer is off.").all { shown.contains(it) })
        // Auto top-up is off: its section, whose tap would turn it off, is hidden.
        assertFalse(shown, shown.contains("Turn off automatic top-up"))
        // The offer is off and may be changed here: its switch is enabled and unchecked.
        val switch = card.requireView().findViewById<SwitchMaterial>(2131361906)
        assertTrue(switch.isEnabled)
        assertFalse(switch.isChecked)
    }

    @Test
    fun switchingTheRecurringOfferOnOpensItsSummaryAndOffAsksFirst() {
        val (main, card) = dashboardTab()
        val switch = card.requireView().findViewById<SwitchMaterial>(2131361906)
        switch.performClick()
        settle(1)
        val started = shadowOf(main).nextStartedActivity
        assertEquals("com.soltevio.ui.elmelin.ElmelinSummaryActivity", started.component!!.className)
        // Switched off again (a second later: the card takes one tap a second), the card asks
        // before turning the offer off.
        Thread.sleep(1100)
        switch.performClick()
        settle(1)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Turn off the recurring offer", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    @Test
    fun anActiveOffersSwitchReadsOnAndOneTapAsksToTurnItOffAsDoesItsLabelledDate() {
        val (_, card) = dashboardTab(offerOn = true)
        val switch = card.requireView().findViewById<SwitchMaterial>(2131361906)
        assertTrue(switch.isChecked)
        switch.performClick()
        settle(1)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Turn off the recurring offer", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.dismiss()
        // The date view reads what its tap does, and the tap opens the offer's turn-off sheet.
        press(card.requireView(), "Turn off the recurring offer", settleFor = 1)
        assertTrue(text(ShadowDialog.getLatestDialog().window!!.decorView).contains("Turn off the recurring offer for this number?"))
    }

    @Test
    fun turningAutoTopUpOffAsksFirstThenShowsTheBackendsAnswer() {
        val (_, card) = dashboardTab(autoTopUp = "active")
        fun section() = (card.presenter.presentationModel.state as Content).dashboard.taltaZoSection!!
        assertEquals(TaltaZoStatus.Active, section().state)
        // The section shows while auto top-up is on, and its label takes the tap.
        press(card.requireView(), "Turn off automatic top-up")
        settle(1)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Turn off automatic top-up", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle(2)
        // The section turns inactive and pending at once; the backend's answer settles it.
        assertEquals(TaltaZoStatus.Inactive, section().state)
        assertFalse(section().isPending)
    }
}
