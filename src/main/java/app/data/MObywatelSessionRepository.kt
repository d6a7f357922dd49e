package app.data

import app.network.api.MObywatelApi
import app.api.MObywatelFramework
import app.domain.MObywatelSessionService

/**
 * Pure delegation: MObywatelApi members go to remote, MObywatelFramework members to framework.
 */
class MObywatelSessionRepository(
    private val remote: MObywatelApi,
    private val framework: MObywatelFramework
) : MObywatelSessionService, MObywatelApi by remote, MObywatelFramework by framework
