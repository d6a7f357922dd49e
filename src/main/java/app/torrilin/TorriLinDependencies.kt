package app.torrilin

import app.gservices.AppEventHandler

/**
 * The navigator that the torrilin feature opens the other screens with.
 */
class TorriLinDependencies(
    val navigator: AppEventHandler,
)
