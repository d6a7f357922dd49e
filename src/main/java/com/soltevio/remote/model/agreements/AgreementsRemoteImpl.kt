/*
 * Serves the agreement list by calling the remote API and passing toEntities to mapSuccess, which
 * converts each AgreementResponse in the body to an Agreement with toEntity. The result keeps
 * ErrorEntity as its error side.
 */
package com.soltevio.remote.model.agreements

import agreement.Agreement
import app.api.AgreementApi
import app.core.Either
import app.error.ErrorEntity
import app.remote.RemoteApi
import app.remote.mapSuccess

internal class AgreementsRemoteImpl(
    private val apiService: RemoteApi,
) : AgreementApi {
    private fun toEntities(body: List<AgreementResponse>): List<Agreement> = body.map { it.toEntity() }

    override suspend fun getAgreements(): Either<ErrorEntity, List<Agreement>> = apiService.getAgreements().mapSuccess(::toEntities)
}
