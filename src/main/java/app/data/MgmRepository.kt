/*
 * Serves MgmService by delegating MgmApi calls to remote and MgmFramework calls to framework.
 */
package app.data

import app.api.MgmApi
import app.api.MgmFramework
import app.domain.MgmService

class MgmRepository(
    private val remote: MgmApi,
    private val framework: MgmFramework
) : MgmService, MgmApi by remote, MgmFramework by framework
