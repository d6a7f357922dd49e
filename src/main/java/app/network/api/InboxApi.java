/*
 * Inbox access: base URL and token getters plus four calls, each resolving to an Either with
 * ErrorEntity. Categories come back as a list, and messages are listed by category id. A single
 * message is fetched by uuid, and marking a message read by uuid yields Unit.
 */
package app.network.api;

import app.core.Either;

import app.error.ErrorEntity;

import app.inbox.InboxCategoryEntity;

import app.inbox.InboxMessageEntity;

import app.inbox.InboxMessagesContent;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface InboxApi {
    String getInboxBaseUrl();

    String getInboxToken();

    Object getInboxCategories(Continuation<? super Either<? extends ErrorEntity, ? extends List<InboxCategoryEntity>>> continuation);

    Object getInboxMessageByUuid(String uuid, Continuation<? super Either<? extends ErrorEntity, InboxMessageEntity>> continuation);

    Object getInboxMessages(String categoryId, Continuation<? super Either<? extends ErrorEntity, InboxMessagesContent>> continuation);

    Object updateInboxMessageAsRead(String uuid, Continuation<? super Either<? extends ErrorEntity, Unit>> continuation);
}
