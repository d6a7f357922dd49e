/*
 * Serves ChatApi by fetching chat parameters from RemoteApi and, through mapSuccess, converting a
 * successful body into a ChatParamsEntity with its toEntity.
 */
package com.soltevio.remote.model.chat

import app.api.ChatApi
import app.error.ErrorEntity
import app.remote.RemoteApi
import app.remote.mapSuccess
import app.core.Either
import chat.auth.ChatParamsEntity

internal class ChatRemoteImpl(
    private val apiService: RemoteApi
) : ChatApi {

    override suspend fun getChatParams(): Either<ErrorEntity, ChatParamsEntity> {
        return apiService.getChatParams()
            .mapSuccess { body -> body.toEntity() }
    }
}
