package app.host

import app.core.TypeRegistry
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.receiveAsFlow

class InitializeGlobalEventsJob(
    private val logoutDependencies: LogoutDependencies,
    private val providerMapper: TypeRegistry,
) {
    /**
     * Suspends while collecting logout events, and each Unit received runs LogoutCollector.
     */
    suspend fun run() {
        val logoutFlow = logoutDependencies.userAlreadyLogoutChannel.receiveAsFlow()
        val upstream = logoutFlow
        val collector = LogoutCollector(logoutDependencies, providerMapper)
        // Runs the collection in a scope coroutine bound to the caller's continuation.
        coroutineScope {
            upstream.collect(collector)
        }
    }
}
