package app.inbox2

/** What the message details screen does with a message: fetch it by uuid, and mark it read. */
class InboxUseCases(
    val fetch: MessageFetchUseCase,
    val markRead: MarkMessageReadUseCase,
)
