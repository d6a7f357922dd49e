/*
 * Chat calls. Parameters come back as an Either of ErrorEntity or ChatParamsEntity, reset runs
 * without suspending, and sending takes a Function1 block.
 */
package app.network.api;

import app.core.Either;

import app.error.ErrorEntity;

import chat.auth.ChatParamsEntity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ChatApi {
    Object getChatParams(Continuation<? super Either<? extends ErrorEntity, ChatParamsEntity>> continuation);

    void resetChat();

    Object sendChatMessage(Function1 block, Continuation continuation);
}
