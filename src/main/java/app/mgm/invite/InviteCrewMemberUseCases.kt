package app.mgm.invite

import app.api.ResultHandler
import app.scheduler.UseCaseDispatcher
import invitation.InvitationShareHandlerAdaptee

/**
 * What the invite screen runs: the contacts permission check and the invite content request, on
 * schedulers' threads.
 */
class InviteCrewMemberUseCases(
    val schedulers: UseCaseDispatcher,
    val permissionUseCases: ResultHandler,
    val repository: InvitationShareHandlerAdaptee,
)
