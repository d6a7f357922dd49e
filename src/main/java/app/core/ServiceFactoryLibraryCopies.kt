// WorkManager's StartStopTokens (one run token per work id, guarded by a lock) as the shrinker merged it
// into ServiceFactory. WorkManager in the build holds the real one, so this file stays out of the build
// (see README).
package app.core

import androidx.work.impl.model.WorkGenerationalId as WorkSpecKey
import androidx.work.impl.StartStopToken as RunToken

@Suppress("UNCHECKED_CAST")
class ServiceFactoryLibraryCopies(
    val first: Any,
    val type: Int,
    val second: Any
) {

    /**
     * Type 3 uses a bare object as the lock; LinkedHashMap is not thread-safe, so every access
     * below holds it.
     */
    constructor() : this(Any(), 3, LinkedHashMap<WorkSpecKey, RunToken>())

    fun contains(id: WorkSpecKey): Boolean {
        synchronized(first) {
            return (second as LinkedHashMap<WorkSpecKey, RunToken>).containsKey(id)
        }
    }

    fun remove(id: WorkSpecKey): RunToken? {
        synchronized(first) {
            return (second as LinkedHashMap<WorkSpecKey, RunToken>).remove(id)
        }
    }

    fun remove(workSpecId: String): List<RunToken> {
        synchronized(first) {
            val runs = second as LinkedHashMap<WorkSpecKey, RunToken>
            // filterKeys builds a separate map, so removing from runs in the next line does not
            // disturb the iteration.
            val matching = runs.filterKeys { it.workSpecId == workSpecId }
            matching.keys.forEach { runs.remove(it) }
            return matching.values.toList()
        }
    }

    fun tokenFor(id: WorkSpecKey): RunToken {
        synchronized(first) {
            val runs = second as LinkedHashMap<WorkSpecKey, RunToken>
            // A repeated id gets back the token already stored, so there is at most one token per
            // id.
            return runs.getOrPut(id) { RunToken(id) }
        }
    }
}
