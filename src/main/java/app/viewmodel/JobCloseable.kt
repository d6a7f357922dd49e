package app.viewmodel

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Coroutine scope that cancels the [Job] of its context when closed.
 */
class JobCloseable(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    override fun close() {
        // Does nothing when the context holds no Job.
        coroutineContext[Job]?.cancel()
    }
}
