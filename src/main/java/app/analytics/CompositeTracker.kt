/*
 * Forwards each event and session to every tracker in list order.
 */
package app.analytics

class CompositeTracker(val trackers: List<Tracker>): Tracker {
  override fun trackEvent(event: AnalyticsEvent) {
    trackers.forEach { it.trackEvent(event) }
  }

  override fun trackSession(session: Route2) {
    trackers.forEach { it.trackSession(session) }
  }
}
