/*
 * Checks that CompositeTracker hands each screen and each event to its trackers in list order. It
 * also checks that a tracker throwing on a screen stops the call before any tracker records it.
 */
package app.analytics

import org.junit.Assert.assertEquals
import org.junit.Test

class CompositeTrackerTest {

    private val seen = ArrayList<String>()

    /**
     * Each recorder appends name:value to the shared seen list, so the list's order is the order
     * the composite called them. failOnScreen makes the screen call throw before recording
     * anything.
     */
    private fun recorder(name: String, failOnScreen: Boolean = false) = object : Tracker {
        override fun trackEvent(event: AnalyticsEvent) {
            seen += "$name:${event.eventName}"
        }

        override fun trackSession(session: Route2) {
            if (failOnScreen) throw IllegalStateException(name)
            seen += "$name:${session.path}"
        }
    }

    @Test
    fun screensAndEventsReachEveryTrackerInOrderUntilOneThrows() {
        val tracker = CompositeTracker(listOf(recorder("a"), recorder("b")))
        tracker.trackSession(Route2.ProfileRoute())
        tracker.trackEvent(AnalyticsEvent.DashboardChangeNumberEvent())
        assertEquals(
            listOf("a:/profile", "b:/profile", "a:dashboard_change_number", "b:dashboard_change_number"),
            seen,
        )

        seen.clear()
        val failing = CompositeTracker(listOf(recorder("a", failOnScreen = true), recorder("b")))
        runCatching { failing.trackSession(Route2.ChatRoute()) }
        assertEquals(emptyList<String>(), seen)
    }
}
