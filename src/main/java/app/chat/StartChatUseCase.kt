package app.chat

import app.network.api.ChatApi
import app.core.Either
import app.errormapping.ErrorMapper

public class StartChatUseCase(private val repository: ChatApi, private val mapToError: ErrorMapper) {

    public suspend fun execute(): Either<*, *> {
        val callDismissed = repository.sendChatMessage { repository.getChatParams() }
        // Success values are rewrapped unchanged; only failures pass through the error mapper.
        return when (callDismissed) {
            is Either.Success -> Either.Success(callDismissed.value)
            is Either.Failure -> Either.Failure(this.mapToError.map(callDismissed.error))
        }
    }
}
