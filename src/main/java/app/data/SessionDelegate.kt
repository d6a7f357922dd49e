/*
 * Implements ReceiptApi, forwarding SettingsApi calls to local and SessionSource calls to
 * framework.
 */
package app.data

import app.api.SessionSource
import app.api.SettingsApi
import app.network.api.ReceiptApi

class SessionDelegate(
    val local: SettingsApi,
    val framework: SessionSource,
) : ReceiptApi,
    SettingsApi by local,
    SessionSource by framework {

}
