/*
 * Loads the invite-from-contacts content from the use cases' content source and returns it as is;
 * ActivityActionHandler kind 0 runs it inside rxSingle.
 */
package app.contacts

import app.invite.contacts.InviteFromContactsContent

class ContactsContentCoroutine(
    private val useCases: InviteFromContactsUseCases
) {

    suspend fun run(): InviteFromContactsContent {
        val downloadRequest = useCases.contentSource.loadContent()
        return downloadRequest
    }
}
