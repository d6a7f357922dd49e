package app.torrilin

import app.permissions.PermissionResult
import app.permissions.PermissionState
import app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.rxSingle

/**
 * Interprets the contacts permission check as the recipient step's contacts: granted, they load
 * (LoadingContacts first, then the phone's contacts); otherwise the step shows why there are none.
 */
class ContactsPermissionMapper(
    private val viewModel: TorriLinStateMachine
) : io.reactivex.rxjava3.functions.Function<Any, Observable<ContactsState>> {
    override fun apply(permission: Any): Observable<ContactsState> =
        if (permission == PermissionState.Granted) {
            rxSingle(block = LoadContactsCoroutine(viewModel.useCases)).toObservable()
                .map<ContactsState>(ContactsResultMapper)
                .startWithItem(ContactsState.LoadingContacts)
        } else {
            Observable.just(ContactsState.ContactsNotPermitted(PermissionResult.NotGranted))
        }
}
