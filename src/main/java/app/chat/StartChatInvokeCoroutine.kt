package app.chat

import app.core.Either
import app.error.ErrorEntity
import chat.auth.ChatParamsEntity

/**
 * The suspending call that StartChatUseCase hands to the chat: it fetches the chat parameters,
 * whose auth token signs the user in to the chat.
 */
typealias StartChatInvokeCoroutine = suspend () -> Either<ErrorEntity, ChatParamsEntity>
