/*
 * Loads a single inbox message by uuid and maps it with the same entity mapper used for message
 * lists, so single and listed messages follow the same id, date and action rules. The dispatcher
 * goes to the observable params base class; execute unwraps the uuid's string value and delegates
 * to fetchMessage.
 */
package app.inbox2

import app.error2.ErrorInfo
import app.errormapping.ErrorMapper
import app.core.Either
import app.inbox.InboxMessageEntity
import app.network.api.InboxApi
import app.observable.ObservableParamsUseCase
import app.scheduler.UseCaseDispatcher
import inbox.model.InboxMessage

class MessageFetchUseCase(
    dispatcher: UseCaseDispatcher,
    private val repository: InboxApi,
    private val errorMapper: ErrorMapper,
    private val entityMapper: InboxEntityMapper
) : ObservableParamsUseCase<Either<ErrorInfo, InboxMessage>, InboxMessageEntity.Uuid>(dispatcher) {
    
    override suspend fun execute(params: InboxMessageEntity.Uuid): Either<ErrorInfo, InboxMessage> {
        return fetchMessage(params.value)
    }

     private suspend fun fetchMessage(messageId: String): Either<ErrorInfo, InboxMessage> {
        return when(val call = repository.getInboxMessageByUuid(messageId)){
            is Either.Success -> {
                Either.Success(entityMapper.toMessage(call.value))
            }
            is Either.Failure -> {
                Either.Failure(errorMapper.map(call.error))
            }
        }
    }
}
