/*
 * Delegates IdentitySessionApi calls to remote and DeviceInfo calls to framework. The aliases
 * rename both imports to MObywatel names.
 */
package app.data

import app.api.IdentitySessionApi as MObywatelApi
import app.api.DeviceInfo as MObywatelFramework
import app.network.api.MObywatelApi as MObywatelSessionService

class MObywatelSessionRepository(
    private val remote: MObywatelApi,
    private val framework: MObywatelFramework
) : MObywatelSessionService, MObywatelApi by remote, MObywatelFramework by framework
