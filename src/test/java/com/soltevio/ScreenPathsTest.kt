package com.soltevio

import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvent
import app.analytics.CompositeTracker
import app.analytics.Route2
import app.analytics.Tracker
import app.core.Either
import app.home.section.SubscriptionContext
import app.injection.appComponent
import com.soltevio.remote.model.subscription.SubscriptionRemoteImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The screens track their paths through the app's tracker as they open. */
@RunWith(RobolectricTestRunner::class)
class ScreenPathsTest : ScreenTest() {

    @Test
    fun theDashboardPackagesSummaryAndCheckoutTrackTheirPaths() {
        val session = signIn()
        // The app's tracker hands each session to a recorder beside the analytics sink.
        val paths = mutableListOf<String>()
        val tracker = appComponent(ApplicationProvider.getApplicationContext()).getFeatureFlags()
        // The private trackers list is replaced by a copy with the recorder added. This must
        // happen before any screen opens, or earlier sessions go unrecorded.
        CompositeTracker::class.java.getDeclaredField("trackers").apply { isAccessible = true }.set(tracker, tracker.trackers + object : Tracker {
            override fun trackEvent(event: AnalyticsEvent) = Unit
            override fun trackSession(session: Route2) { paths += session.path }
        })
        // A failed subscriptions call makes this cast throw.
        val primary = runBlocking { (SubscriptionRemoteImpl(session.remoteApi).getMySubscriptions() as Either.Success).value }.subscriptions.single { it.isPrimary }
        navigate { it.openAddDataPackage(SubscriptionContext(primary.uuid)) }
        navigate { it.turnOnElmeLin(SubscriptionContext(primary.uuid)) }
        val offers = navigate { it.openTopUp(SubscriptionContext(primary.uuid)) }
        offers.findViewById<android.view.View>(R.id.order_button).performClick()
        // Opens the activity the order button started.
        started()
        // containsAll ignores order and extra paths; the message shows every recorded path.
        assertTrue(paths.toString(), paths.containsAll(listOf("/dashboard", "/topup/packages", "/elmelin/summary", "/topup/offers", "/topup/summary")))
    }
}
