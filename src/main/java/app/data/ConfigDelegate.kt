/*
 * Implements AppConfig by forwarding ClientCredentials calls to framework through delegation.
 */
package app.data

import app.api.ClientCredentials
import app.network.api.AppConfig

class ConfigDelegate(
    val framework: ClientCredentials,
) : AppConfig, ClientCredentials by framework {
}
