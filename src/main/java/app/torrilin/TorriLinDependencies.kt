package app.torrilin

import app.navigation4.AppNavigator

/**
 * The navigator that the torrilin feature opens the other screens with.
 */
class TorriLinDependencies(
    val navigator: AppNavigator,
)
