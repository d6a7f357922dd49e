package app.mgm.invite

import app.mvi.Effect
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * Checks the contacts permission for the loaded menu: granted opens the contacts with the
 * invitation message, otherwise action's effect follows.
 */
class ContactsPermissionMapper(
    private val presenter: InviteCrewMemberPresenter,
    private val action: () -> Any?,
) : Function<InviteCrewMemberMenuState, Observable<Effect>> {
    override fun apply(state: InviteCrewMemberMenuState): Observable<Effect> =
        InviteContactsLoader(presenter.interactor) { action() as Effect }.apply(state.contentData)
}
