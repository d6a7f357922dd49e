package app.analytics

/**
 * One analytics destination: events, and the screens (routes) the user opens.
 */
interface Tracker {
  fun trackEvent(event: AnalyticsEvent)

  fun trackSession(session: Route2)
}
