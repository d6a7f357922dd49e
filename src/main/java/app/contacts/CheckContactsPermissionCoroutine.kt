/*
 * Returns, unchanged, the result of the permissions use case's checkHealth call.
 */
package app.contacts

class CheckContactsPermissionCoroutine(
    private val useCases: InviteFromContactsUseCases
) {

    suspend fun run(): Any? {
        val downloadRequest = useCases.permissions.checkHealth()
        return downloadRequest
    }
}
