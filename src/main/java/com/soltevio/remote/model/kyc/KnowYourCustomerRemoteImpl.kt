/*
 * Implements IdentitySessionApi on top of RemoteApi, turning the body of the startMObywatelSession
 * call into a MObywatelSession through its toEntity.
 */
package com.soltevio.remote.model.kyc

import app.api.IdentitySessionApi
import app.error.ErrorEntity
import app.remote.RemoteApi
import app.remote.mapSuccess
import app.core.Either
import app.mobywatel.MObywatelSession

internal class KnowYourCustomerRemoteImpl(private val apiService: RemoteApi) : IdentitySessionApi {

    override suspend fun startMObywatelSession(): Either<ErrorEntity, MObywatelSession> =
        apiService.startMObywatelSession().mapSuccess { body -> body.toEntity() }
}
