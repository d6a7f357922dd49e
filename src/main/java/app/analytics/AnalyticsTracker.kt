package app.analytics

/** The trackers that a screen's events and sessions go to, in list order. */
typealias AnalyticsTracker = CompositeTracker
