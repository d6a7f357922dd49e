package app.channels

import kotlin.coroutines.CoroutineContext
import runtime.callUndeliveredElement

/**
 * This cancellation hander notifies about resources of undelivered elements
 * by invoking [BufferedChannel.onUndeliveredElement].
 */
class CancellationHandler<E>(
    private val channel: BufferedChannel<E>
) : Function3<Throwable, E, CoroutineContext, Unit> {
    override fun invoke(cause: Throwable, element: E, context: CoroutineContext) {
        // The cause is unused, and a channel without onUndeliveredElement throws
        // NullPointerException here.
        channel.onUndeliveredElement!!.callUndeliveredElement(element, context)
    }
}
