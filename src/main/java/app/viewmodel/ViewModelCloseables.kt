/*
 * Collects closeables for a view model, either under a string key or in an unkeyed set, and guards
 * both collections with one lock. Constructors that take a CoroutineScope store a JobCloseable
 * under a fixed key, so closing it cancels the scope's job. Once closed is true, any closeable
 * handed in is closed at once instead of stored.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Keeps closeables, either under a key or in a set.
 *
 * Closeables handed in once [closed] is set are closed right away.
 */
class ViewModelCloseables {
    val lock = Any()

    val keyedCloseables = mutableMapOf<String, AutoCloseable>()
    val closeables = mutableSetOf<AutoCloseable>()

    @Volatile
    var closed = false

    constructor() {}

    /**
     * Storing under a fixed key means a second registration replaces and closes the earlier job
     * closeable.
     */
    constructor(viewModelScope: CoroutineScope) {
        putCloseable(
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
            JobCloseable(viewModelScope.coroutineContext)
        )
    }

    constructor(vararg closeables: AutoCloseable) {
        this.closeables.addAll(closeables)
    }

    constructor(viewModelScope: CoroutineScope, vararg closeables: AutoCloseable) {
        putCloseable(
            "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
            JobCloseable(viewModelScope.coroutineContext)
        )
        this.closeables.addAll(closeables)
    }

    companion object {
        @JvmStatic
        fun closeQuietly(closeable: AutoCloseable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
        }
    }

    fun addCloseable(closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
        } else synchronized(lock) { closeables.add(closeable) }
    }

    fun putCloseable(key: String, closeable: AutoCloseable) {
        if (closed) {
            closeQuietly(closeable)
            return
        }

        // The closeable previously stored under the key gets closed.
        synchronized(lock) {
            // put returns the previous value, or null for a new key, and that value is closed
            // after the lock is released.
            keyedCloseables.put(key, closeable)
        }.also { closeQuietly(it) }
    }
}
