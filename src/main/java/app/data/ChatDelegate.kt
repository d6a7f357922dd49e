/*
 * Implements the network ChatApi, forwarding ChatApi calls to remote and EventSink calls to
 * framework.
 */
package app.data

import app.api.ChatApi
import app.api.EventSink

class ChatDelegate(
    val remote: ChatApi,
    val framework: EventSink,
) : app.network.api.ChatApi, ChatApi by remote, EventSink by framework {

}
