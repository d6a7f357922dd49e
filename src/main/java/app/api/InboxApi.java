/*
 * Declares four suspending inbox calls: a page of messages, one message by uuid, marking one
 * message as read, and the category list. Each ends in an Either that carries an ErrorEntity on
 * failure.
 */
package app.api;

import app.core.Either;
import app.error.ErrorEntity;
import app.inbox.InboxCategoryEntity;
import app.inbox.InboxMessageEntity;
import app.inbox.InboxMessagesContent;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface InboxApi {

    /**
     * The page size is passed as a String, not a number, so callers must format it themselves.
     */
    Object getInboxMessages(String pageSize,
            Continuation<? super Either<? extends ErrorEntity, InboxMessagesContent>> continuation);

    Object getInboxMessageByUuid(String messageUuId,
            Continuation<? super Either<? extends ErrorEntity, InboxMessageEntity>> continuation);

    /**
     * Takes the same uuid string that getInboxMessageByUuid uses; success carries only Unit.
     */
    Object updateInboxMessageAsRead(String messageUuId,
            Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);

    Object getInboxCategories(
            Continuation<? super Either<? extends ErrorEntity, ? extends List<InboxCategoryEntity>>> continuation);
}
