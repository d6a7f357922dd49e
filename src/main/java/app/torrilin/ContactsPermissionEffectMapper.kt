/*
 * Maps a denied contacts permission to a fixed effect: NotGranted gives ContactsNotGrantedEffect,
 * Rejected gives ContactsRejectedEffect. The when has no else, so a new result kind stops this
 * compiling until a branch is added.
 */
package app.torrilin

import app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState.ContactsNotPermitted
import app.permissions.PermissionResult as RequestPermissionResult
import io.reactivex.rxjava3.functions.Function

object ContactsPermissionEffectMapper :
    Function<ContactsNotPermitted, Any> {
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
