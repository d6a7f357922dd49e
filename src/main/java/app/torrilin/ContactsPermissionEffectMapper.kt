package app.torrilin

import app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState.ContactsNotPermitted
import app.permissions.PermissionResult as RequestPermissionResult

object ContactsPermissionEffectMapper :
    Td.f_2<ContactsNotPermitted, Any> {
    /**
     * As a returned expression this when must be exhaustive, so a new RequestPermissionResult
     * value will not compile until it is mapped here.
     */
    override fun apply(contactsNotPermitted: ContactsNotPermitted): Any {
        return when (contactsNotPermitted.requestPermissionResult) {
            RequestPermissionResult.NotGranted -> {
                ContactsNotGrantedEffect
            }
            RequestPermissionResult.Rejected -> {
                ContactsRejectedEffect
            }
        }
    }
}
