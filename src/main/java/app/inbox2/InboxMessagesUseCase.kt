/*
 * Fetches one category's messages, addressed by slug in the callers shown, and maps each entity in
 * order; repository failures are converted by the error mapper.
 */
package app.inbox2

import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.core.Either
import app.network.api.InboxApi
import inbox.model.InboxMessage

class InboxMessagesUseCase(
    private val repository: InboxApi,
    private val errorMapper: ErrorMapper,
    private val messageMapper: InboxEntityMapper
) {
    suspend fun fetchMessages(categoryId: String): Either<ErrorInfo, List<InboxMessage>> {
        return when(val call = repository.getInboxMessages(categoryId)){
            is Either.Success -> Either.Success(call.value.messages.map(messageMapper::toMessage))
            is Either.Failure -> Either.Failure(errorMapper.map(call.error))
        }
    }
}
