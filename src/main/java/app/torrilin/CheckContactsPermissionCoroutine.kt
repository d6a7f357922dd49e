/*
 * Suspend block for rxSingle that returns the notification store's checkHealth result, typed as
 * Any.
 */
package app.torrilin

import kotlinx.coroutines.CoroutineScope

class CheckContactsPermissionCoroutine(val useCases: TorriLinUseCases) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any =
        useCases.notificationStore.checkHealth()
}
