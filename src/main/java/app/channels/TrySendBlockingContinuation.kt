/*
 * Suspends to send one element. It wraps Unit on success, or any thrown exception in a closed
 * result.
 */
package app.channels

import kotlinx.coroutines.channels.SendChannel

class TrySendBlockingContinuation(@JvmField val channel: SendChannel<Any?>, @JvmField val element: Any?) {
    suspend fun run(): ChannelResult<Unit> {
        return try {
            channel.send(element)
            ChannelResult<Unit>(Unit)
        } catch (ex: Throwable) {
            ChannelResult<Unit>(ChannelResult.ReceiveChannelResultClosed(ex))
        }
    }
}
