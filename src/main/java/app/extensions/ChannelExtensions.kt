package app.extensions

import kotlinx.coroutines.channels.SendChannel

/**
 * Sends without suspending; an element that a full or closed channel refuses is dropped.
 */
fun <E> SendChannel<E>.sendSafely(element: E) {
    trySend(element)
}
