/*
 * Suspends while the repository loads the invite content, then returns that result unchanged.
 */
package app.mgm.invite

internal suspend fun getContent(useCases: InviteCrewMemberUseCases) = useCases.repository.invite()
