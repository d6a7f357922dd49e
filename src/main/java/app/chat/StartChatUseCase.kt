/*
 * Calls the repository's sendChatMessage with a block wrapping getChatParams, then changes only
 * the failure side from an ErrorEntity to an ErrorInfo through the injected mapper.
 */
package app.chat

import app.network.api.ChatApi
import app.core.Either
import app.error.ErrorEntity
import app.error2.ErrorInfo
import app.errormapping.ErrorMapper

public class StartChatUseCase(private val repository: ChatApi, private val mapToError: ErrorMapper) {

    @Suppress("UNCHECKED_CAST")
    public suspend fun execute(): Either<ErrorInfo, Any?> {
        // The block is a suspending call; the repository hands back its Either.
        val block: suspend () -> Any? = { repository.getChatParams() }
        val callDismissed = repository.sendChatMessage(block as Function1<Any?, Any?>) as Either<ErrorEntity, Any?>
        // A Success is rebuilt with the same value, so callers see only the error type change.
        return when (callDismissed) {
            is Either.Success -> Either.Success(callDismissed.value)
            is Either.Failure -> Either.Failure(this.mapToError.map(callDismissed.error))
        }
    }
}
