package app.torrilin

import app.gservices.AppEventHandler
import app.network.api.ApiCredentials

/**
 * Bundles the navigator and contactsSource handed to the torrilin feature.
 */
class TorriLinDependencies(
    val navigator: AppEventHandler,
    val contactsSource: ApiCredentials
)
