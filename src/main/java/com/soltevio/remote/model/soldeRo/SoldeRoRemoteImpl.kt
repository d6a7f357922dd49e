/*
 * Adapts RemoteApi inbox calls to the InboxApi interface. Each getter fetches a response and
 * passes a private mapper to mapSuccess, which converts the body into categories, message content
 * or a single message. Marking a message read returns no body to map, so its result goes straight
 * through toAppResult. No state is shared between calls.
 */
package com.soltevio.remote.model.soldeRo

import app.api.InboxApi
import app.core.Either
import app.error.ErrorEntity
import app.inbox.InboxCategoryEntity
import app.inbox.InboxMessageEntity
import app.inbox.InboxMessagesContent
import app.remote.RemoteApi
import app.remote.mapSuccess
import app.remote.toAppResult

internal class SoldeRoRemoteImpl(
    private val apiService: RemoteApi
) : InboxApi {

    override suspend fun getInboxCategories(): Either<ErrorEntity, List<InboxCategoryEntity>> {
        return apiService.getInboxCategoryCounts()
            .mapSuccess(::mapInboxCategories)
    }

    override suspend fun getInboxMessages(
        slug: String
    ): Either<ErrorEntity, InboxMessagesContent> {
        return apiService.getInboxMessages(slug)
            .mapSuccess(::mapInboxMessages)
    }

    override suspend fun getInboxMessageByUuid(
        uuid: String
    ): Either<ErrorEntity, InboxMessageEntity> {
        return apiService.getInboxMessageByUuid(uuid)
            .mapSuccess(::mapInboxMessage)
    }

    /**
     * The Unit result carries no data, only whether the server accepted the read mark.
     */
    override suspend fun updateInboxMessageAsRead(uuid: String): Either<ErrorEntity, Unit> {
        return apiService.markInboxMessageRead(uuid).toAppResult()
    }

    /**
     * Categories arrive as a list and are mapped one by one, so an empty list yields an empty
     * list.
     */
    private fun mapInboxCategories(body: List<InboxCategoryResponse>): List<InboxCategoryEntity> {
        return body.map { it.toEntity() }
    }

    private fun mapInboxMessages(body: InboxMessagesContentResponse): InboxMessagesContent {
        return body.toEntity()
    }

    private fun mapInboxMessage(body: InboxMessageResponse): InboxMessageEntity {
        return body.toEntity()
    }
}
