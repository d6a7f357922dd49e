/*
 * Satisfies the network MnpApi by forwarding every app.api MnpApi call to remote.
 */
package app.data

import app.api.MnpApi
import app.network.api.MnpApi as MnpService

class MnpRepository(
    private val remote: MnpApi
) : MnpService, MnpApi by remote
