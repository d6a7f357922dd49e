package app.channels

import kotlin.coroutines.CoroutineContext
import runtime.callUndeliveredElement

/**
 * This cancellation hander notifies about resources of undelivered elements
 * by invoking [BufferedChannel.onUndeliveredElement].
 * The element is unwrapped from a [ChannelResult]; a failed result fails the null check.
 */
class ChannelResultCancellationHandler<E>(
    private val channel: BufferedChannel<E>
) : Function3<Throwable, Any?, CoroutineContext, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable, element: Any?, context: CoroutineContext) {
        // element must be a ChannelResult, or the cast throws ClassCastException.
        val value = (element as ChannelResult<*>).holder
        // ReceiveChannelResultClosed extends Failed, so closed results fail the null check too,
        // while a null value is delivered as is.
        channel.onUndeliveredElement!!.callUndeliveredElement(
            (if (value is ChannelResult.Failed) throw NullPointerException() else value) as E,
            context
        )
    }
}
