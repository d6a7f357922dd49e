/*
 * For loaded invite content, checks the contacts permission and turns the outcome into an effect
 * through PermissionStateMapper.
 */
package app.mgm.invite

import app.mvi.Effect
import app.rx.RxSchedulers as SchedulerTransforms
import app.rx.RxSchedulers as SingleConversions
import invitecontent.InviteCrewMemberContent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.rx3.rxSingle

class InviteContactsLoader(
    private val useCases: InviteCrewMemberInteractor,
    private val onNotGranted: () -> Effect,
) : Function<InviteCrewMemberContent, Observable<Effect>> {
    override fun apply(content: InviteCrewMemberContent): Observable<Effect> {
        val inviteUseCases = useCases.inviteUseCases
        // rxSingle starts the coroutine only on subscription, so the permission is checked again
        // for each subscriber.
        val permission = rxSingle { checkContactsPermission(inviteUseCases) }
        val schedulers = inviteUseCases.schedulers
        // The permission single goes through applySchedulers and then toObservable, both with the
        // use cases' schedulers, before each result is mapped.
        return SingleConversions.toObservable(
            schedulers,
            SchedulerTransforms.applySchedulers(schedulers, permission),
            "toObservable(...)",
        ).map(PermissionStateMapper(content, onNotGranted))
    }
}
