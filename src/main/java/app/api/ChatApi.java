/*
 * Declares one suspending call that fetches a ChatParamsEntity, or an ErrorEntity on failure,
 * wrapped in an Either.
 */
package app.api;

import app.core.Either;
import app.error.ErrorEntity;
import chat.auth.ChatParamsEntity;
import kotlin.coroutines.Continuation;

public interface ChatApi {

    Object getChatParams(Continuation<? super Either<? extends ErrorEntity, ChatParamsEntity>> continuation);
}
