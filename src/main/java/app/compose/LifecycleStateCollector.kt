/*
 * Mirrors each value a Flow emits into a Compose MutableState, but only while the lifecycle is at
 * least minState. collect() checks its preconditions and hands off to repeatOnLifecycle, which
 * starts outerCollector again each time the lifecycle re-enters minState. outerCollector either
 * collects in place or first switches to the supplied context. Both paths end in
 * stateSetCollector, which writes state.value.
 */
package app.compose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class LifecycleStateCollector<T>(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val context: CoroutineContext,
    private val stateFlow: Flow<T>,
    private val state: MutableState<T>
) {
    private val stateSetCollector = FlowCollector { value: T ->
        state.value = value
    }

    private val flowToStateCollector = object {
        suspend fun collect() {
            stateFlow.collect(stateSetCollector)
        }
    }

    private val outerCollector = object {
        private suspend fun directCollector() {
            stateFlow.collect(stateSetCollector)
        }

        suspend fun collect() {
            // With no extra context, collection runs in the repeatOnLifecycle coroutine itself;
            // otherwise withContext applies the given elements (for example a dispatcher) for the
            // whole collection.
            if (context == EmptyCoroutineContext) {
                directCollector()
            } else {
                withContext(context) {
                    flowToStateCollector.collect()
                }
            }
        }
    }

    suspend fun collect() {
        require(minState !== Lifecycle.State.INITIALIZED) {
            "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
        }

        // A destroyed lifecycle never reaches minState again, so the call returns at once without
        // collecting.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }

        // Suspends until the lifecycle is destroyed; the block is cancelled when the state drops
        // below minState and restarted on re-entry.
        lifecycle.repeatOnLifecycle(minState) {

            outerCollector.collect()
        }
    }
}
