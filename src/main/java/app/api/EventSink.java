/*
 * Sends a chat message built by a Function1 block through a suspending call, and resets the chat
 * directly.
 */
package app.api;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface EventSink {

    Object sendChatMessage(Function1 block, Continuation continuation);

    void resetChat();
}
