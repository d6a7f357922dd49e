package app.gservices

import app.navigation4.AppNavigator

/**
 * Holds the navigator that the crew list actor closes its screen with.
 */
class Tracker(
    val navigator: AppNavigator,
)
