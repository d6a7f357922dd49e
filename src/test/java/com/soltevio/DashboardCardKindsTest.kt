/*
 * Signs a user in against the test backend, makes one of the user's numbers primary, opens the
 * main screen's dashboard tab and checks the card shown for that number's dashboard design. The
 * shared helper dashboardCard must run first in each test. It logs in before building
 * SubscriptionRemoteImpl from the session's remote API, and it changes the primary number before
 * the tab opens. Each test then reads the card's text, presses its controls and checks either the
 * backend's state or the activity that was started.
 */
package com.soltevio

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.auth.login.LoginMethod
import app.core.Either
import app.detail.DetailFragment
import app.subscription.manage.ManageRecurringFragment
import com.soltevio.remote.model.subscription.SubscriptionRemoteImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.BackendSession

/**
 * The dashboard tab of a user whose numbers' mobile dashboards have the info, countdown and
 * identity-provider designs: each shows as its own card, from the backend stand-in's data, and its
 * actions are carried out.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardCardKindsTest : ScreenTest() {
    /**
     * Reassigned by every dashboardCard call from that call's logged-in session. Tests use it
     * after setup to re-read backend data, such as the subscription's products once the card has
     * acted.
     */
    private lateinit var remote: SubscriptionRemoteImpl

    /** The main screen's dashboard tab on the user's [number]th number (made primary; 0 info, 1 countdown, 2 identity providers), and the card shown for it. */
    private inline fun <reified T : Fragment> dashboardCard(number: Int): Pair<Activity, T> {
        // A new session over the runner's backend for each call; its login below also supplies the
        // remote API that remote wraps.
        val session = BackendSession(ApplicationProvider.getApplicationContext(), backend)
        runBlocking {
            session.login(LoginMethod.UsernamePasswordMethod("ola@example.com", "secret4"))
            remote = SubscriptionRemoteImpl(session.remoteApi)
            // Picks the subscription whose number is the fixed prefix followed by the index, so
            // number 2 gives 48500100502. If none or several match, single fails the test, and a
            // failed fetch fails the cast to Success.
            val subscription = (remote.getMySubscriptions() as Either.Success).value.subscriptions.single { it.msisdn.name == "4850010050$number" }
            // Done before the main screen opens, so the dashboard tab is loaded with this number
            // as primary.
            remote.changePrimarySubscription(subscription.uuid.uuid)
        }
        val main = mainOnTab(R.id.navigation_dashboard)
        // Searches the activity's top-level fragments and their direct children, since the card
        // may sit inside a container fragment. single then requires exactly one fragment of type
        // T.
        val card = (main as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<T>().single()
        return main to card
    }

    @Test
    fun theInfoCardShowsThePortingAndItsButtonConfirmsTheSimAtTheBackend() {
        val (main, card) = dashboardCard<DetailFragment>(0)
        val shown = text(card.requireView())
        assertTrue(shown, listOf("Your number is being ported", "My SIM card arrived", "More options").all { shown.contains(it) })
        card.binding.button.performClick()
        // Lets the card's backend call finish and waits for the main screen to close; both checks
        // below depend on it.
        settle(3) { main.isFinishing }
        // The porting is confirmed at the backend, and the card closes its screen.
        val uuid = (card.presenter.presentationModel as app.garrevex.GarreVexPresentationModel).subscription.subscriptionContext.subscriptionUuid.uuid
        // Re-reads the subscription from the backend using the uuid held by the card's
        // presentation model. This way the check sees the backend's state, not what the card has
        // cached.
        val subscription = runBlocking { (remote.getSubscriptionProducts(uuid) as Either.Success).value.subscription }
        // The !! turn a missing dashboard or context into a test failure instead of a null
        // comparison.
        assertEquals("Porting confirmed", subscription.mobileDashboard!!.dashboardContext!!.title)
        assertTrue(main.isFinishing)
    }

    @Test
    fun theCountdownCardCountsDownToThePortingAndItsListOpensTheChat() {
        val (main, card) = dashboardCard<ManageRecurringFragment>(1)
        // The countdown text fills in after the card binds, so the test waits for "days" before
        // reading the view.
        settle(3) { text(card.requireView()).contains("days") }
        val shown = text(card.requireView())
        // The porting completes 2 days and 5 hours after the number was set up.
        assertTrue(shown, listOf("02\ndays", "04\nhours", "Your number 48500100501 moves over when the time is up.").all { shown.contains(it) })
        press(card.requireView(), "More options", settleFor = 1)
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Position 0 with id 0 simulates a tap on the first row of the options list.
        list.performItemClick(list.getChildAt(0), 0, 0)
        settle(2)
        // Only the class of the next started intent is checked; the chat screen itself is never
        // launched.
        assertEquals("com.soltevio.ui.chat.ChatActivity", shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theIdentityCardListsTheProvidersAndATapOpensTheProvidersPage() {
        val (main, card) = dashboardCard<app.signin.ui.DashboardFragment>(2)
        val shown = text(card.requireView(), layOut = true)
        assertTrue(shown, listOf("Confirm your identity", "mObywatel", "Bank transfer", "Pending").all { shown.contains(it) })
        press(card.requireView(), "mObywatel", settleFor = 1)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // Only the path is compared, so the scheme and host of the opened link are left unchecked.
        assertEquals("/identity/mobywatel/", opened.data!!.path)
    }
}
