package app.network.api;

import app.core.Either;

import app.chat.StartChatInvokeCoroutine;

import app.chat.StartChatUseCaseContinuation;

import app.error.ErrorEntity;

import chat.auth.ChatParamsEntity;

import kotlin.coroutines.Continuation;

public interface ChatApi {
    Object getChatParams(Continuation<? super Either<? extends ErrorEntity, ChatParamsEntity>> continuation);

    /**
     * resetChat is synchronous and returns nothing. getChatParams reports failure as an
     * ErrorEntity.
     */
    void resetChat();

    Object sendChatMessage(StartChatInvokeCoroutine startChatInvokeCoroutine, StartChatUseCaseContinuation startChatUseCaseContinuation);
}
