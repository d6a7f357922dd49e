package app.inbox2

import app.core.Either
import app.errors2.toThrowable
import app.network.api.InboxApi
import app.observable.ObservableParamsUseCase
import app.scheduler.UseCaseDispatcher
import inbox.model.InboxMessage

/**
 * Marks a message read through the API and gives it back read. A message already read is given
 * back as it is, without a call; an API failure comes back as its throwable.
 */
class MarkMessageReadUseCase(
    dispatcher: UseCaseDispatcher,
    private val repository: InboxApi,
) : ObservableParamsUseCase<Either<Throwable, InboxMessage>, InboxMessage>(dispatcher) {

    override suspend fun execute(param: InboxMessage): Either<Throwable, InboxMessage> {
        if (param.read) return Either.Success(param)
        return when (val call = repository.updateInboxMessageAsRead(param.uuid.value)) {
            is Either.Success -> Either.Success(
                when (param) {
                    is InboxMessage.TextInboxMessage -> param.copy(read = true)
                    is InboxMessage.ImageInboxMessage -> param.copy(read = true)
                }
            )
            is Either.Failure -> Either.Failure(call.error.toThrowable())
        }
    }
}
