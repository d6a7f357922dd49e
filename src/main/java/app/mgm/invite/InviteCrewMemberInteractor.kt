package app.mgm.invite

import schedulers.AppSchedulers

/**
 * The invite presenter's way to its use cases: content loads on schedulers' io thread.
 */
class InviteCrewMemberInteractor(
    val schedulers: AppSchedulers,
    val inviteUseCases: InviteCrewMemberUseCases,
) {
    suspend fun getContent() = getContent(inviteUseCases)
}
