package app.torrilin

import app.mvi.Effect
import app.permissions.PermissionResult
import app.permissions.PermissionState
import app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState.ContactsNotPermitted
import io.reactivex.rxjava3.core.Observable

/**
 * Interprets the contacts permission check: granted loads the contacts, otherwise the recipient
 * step shows why there are none.
 */
class ContactsPermissionMapper(
    private val viewModel: TorriLinStateMachine
) : io.reactivex.rxjava3.functions.Function<Any, Observable<Effect>> {
    override fun apply(permission: Any): Observable<Effect> =
        if (permission == PermissionState.Granted) {
            viewModel.loadContacts()
        } else {
            Observable.just(ContactsPermissionEffectMapper.apply(ContactsNotPermitted(PermissionResult.NotGranted)) as Effect)
        }
}
