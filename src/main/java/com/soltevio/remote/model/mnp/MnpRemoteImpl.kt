/*
 * Implements MnpApi by delegating each call to RemoteApi and returning an Either of ErrorEntity or
 * a domain value. The two read calls convert Moshi response models to entities inside mapSuccess.
 * The update call turns the entity into a request body before sending it. The four action calls
 * only convert the raw result with toAppResult, keeping Unit as the success value.
 */
package com.soltevio.remote.model.mnp

import app.api.MnpApi
import app.operator2.CurrentMobileOperatorEntity
import app.operator2.MobileOperatorEntity
import app.error.ErrorEntity
import app.remote.RemoteApi
import app.remote.mapSuccess
import app.remote.toAppResult
import app.core.Either

internal class MnpRemoteImpl(
    private val apiService: RemoteApi
) : MnpApi {
    /**
     * An empty list in the response body maps to an empty entity list.
     */
    override suspend fun getMnpMobileOperators(): Either<ErrorEntity, List<MobileOperatorEntity>> {
        return apiService.getMnpMobileOperators()
            .mapSuccess { body: List<MobileOperatorResponse> -> body.map(MobileOperatorResponse::toEntity) }
    }

    override suspend fun getMnpCurrentMobileOperator(
        subscriptionUuid: String
    ): Either<ErrorEntity, CurrentMobileOperatorEntity> =
        apiService.getMnpCurrentMobileOperator(subscriptionUuid)
            .mapSuccess { body: CurrentMobileOperatorResponse -> body.toEntity() }

    /**
     * Only the offer type and the operator id are sent, because fromEntity drops the operator
     * name.
     */
    override suspend fun updateMnpMobileOperator(
        subscriptionUuid: String,
        updatedMobileOperator: CurrentMobileOperatorEntity
    ): Either<ErrorEntity, Unit> =
        apiService.amendMnpPorting(subscriptionUuid, updatedMobileOperator.fromEntity()).toAppResult()

    override suspend fun mnpCancelPorting(subscriptionUuid: String): Either<ErrorEntity, Unit> =
        apiService.mnpCancelPorting(subscriptionUuid).toAppResult()

    override suspend fun mnpConfirm(subscriptionUuid: String): Either<ErrorEntity, Unit> =
        apiService.mnpConfirm(subscriptionUuid).toAppResult()

    override suspend fun mnpAssignNew(subscriptionUuid: String): Either<ErrorEntity, Unit> =
        apiService.mnpAssignNew(subscriptionUuid).toAppResult()

    override suspend fun mnpRestart(subscriptionUuid: String): Either<ErrorEntity, Unit> =
        apiService.mnpRestart(subscriptionUuid).toAppResult()
}
