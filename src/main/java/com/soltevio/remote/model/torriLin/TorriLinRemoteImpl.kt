/*
 * Implements DataSharingApi on top of RemoteApi. Each method passes the subscription uuid to the
 * matching remote call. Through mapSuccess it turns the remote response model into a domain
 * entity, and the Either's ErrorEntity side comes back as returned by the remote call.
 */
package com.soltevio.remote.model.torriLin

import app.api.DataSharingApi
import app.domain.SharingConfigurationEntity
import app.domain.SharingFeedEntity
import app.domain.LorriTroItemEntity
import app.domain.SharingSuccessEntity
import app.error.ErrorEntity
import app.remote.RemoteApi
import app.remote.mapSuccess
import app.core.Either

internal class TorriLinRemoteImpl(private val apiService: RemoteApi) :
    DataSharingApi {
    override suspend fun getTorriLinConfiguration(subscriptionUuid: String): Either<ErrorEntity, SharingConfigurationEntity> {
        return apiService.getTorriLinConfiguration(subscriptionUuid).mapSuccess(::mapTorriLinConfiguration)
    }

    override suspend fun getHistory(subscriptionUuid: String): Either<ErrorEntity, List<LorriTroItemEntity>> {
        return apiService.getTorriLinHistory(subscriptionUuid).mapSuccess(::mapHistoryItems)
    }

    override suspend fun shareGb(
        subscriptionUuid: String,
        feed: SharingFeedEntity
    ): Either<ErrorEntity, SharingSuccessEntity> {
        // The feed is converted to a ShareGbBody before the call, so the amount is sent as text.
        return apiService.shareGb(
            subscriptionUuid = subscriptionUuid,
            shareGbBody = ShareGbBody.fromEntity(feed)
        ).mapSuccess(::mapShareGb)
    }

    /**
     * Private mappers kept in the companion so they can be passed to mapSuccess as function
     * references.
     */
    companion object {
        private fun mapTorriLinConfiguration(response: TorriLinConfigurationResponse): SharingConfigurationEntity {
            return response.toEntity()
        }

        /**
         * Maps items one by one in their original order; an empty history list gives an empty
         * entity list.
         */
        private fun mapHistoryItems(items: List<TorriLinHistoryItemResponse>): List<LorriTroItemEntity> {
            return items.map { response ->
                response.toEntity()
            }
        }

        private fun mapShareGb(response: ShareGbResponse): SharingSuccessEntity {
            return response.toEntity()
        }
    }
}
