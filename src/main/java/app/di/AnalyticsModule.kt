package app.di

/**
 * The module whose provider builds the analytics trackers (CrossProcessLock.createAnalyticsTrackers);
 * it holds no state, so the trackers depend only on the context.
 */
class AnalyticsModule
