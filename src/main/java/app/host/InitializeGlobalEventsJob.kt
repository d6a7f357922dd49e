package app.host

import app.core.TypeRegistry
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class InitializeGlobalEventsJob(
    private val logoutDependencies: LogoutDependencies,
    private val providerMapper: TypeRegistry,
) {
    /**
     * Suspends while collecting logout events, and each Unit received runs LogoutCollector.
     */
    suspend fun run() {
        val logoutFlow = ag.c_2(logoutDependencies.userAlreadyLogoutChannel)
        val upstream = ag.o_2(ag.n_2(), logoutFlow, null)
        val collector = LogoutCollector(logoutDependencies, providerMapper)
        val block = bg.q_2(upstream, collector, null)
        // Runs the collection in a scope coroutine bound to the caller's continuation.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val scopeCoroutine = bg.p_2(continuation, continuation.context)
            val result = D0.h_2.q(scopeCoroutine, scopeCoroutine, block)
            // A completed result returns at once. COROUTINE_SUSPENDED makes the caller resume when
            // the scope coroutine finishes.
            if (result !== COROUTINE_SUSPENDED) Unit else result
        }
    }
}
