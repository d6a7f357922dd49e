/*
 * Holds a second ClientInfo, whose clientId ErrorMapper uses for not-found messages.
 */
package app.errormapping

import app.network.api.ClientInfo

class CommonErrorHolder(
    val commonErrorTexts: ClientInfo
)
