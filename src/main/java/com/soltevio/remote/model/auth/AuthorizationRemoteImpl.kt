/*
 * Turns each kind of login credentials into an OAuth parameter map and sends it through the
 * access-token request. A successful reply is converted into an authorization entity. Password
 * reset sends the email or number and converts the reply into a one-time-login entity. Both calls
 * return Either values with the error on the left. The response bodies are converted inside
 * mapSuccess, so only the success side goes through toEntity.
 */
package com.soltevio.remote.model.auth

import app.api.AuthApi
import auth.AuthorizationEntity
import auth.Credentials
import auth.Credentials.GoogleLoginCredentials
import auth.Credentials.LoginPasswordCredentials
import auth.Credentials.OneTimeLoginCredentials
import auth.OneTimeLoginEntity
import app.error.ErrorEntity
import app.remote.LoginType
import app.remote.OAuthRequestFactory
import app.remote.OAuthRequestFactory.GrantType
import app.remote.RemoteApi
import app.remote.mapSuccess
import app.core.Either

internal class AuthorizationRemoteImpl(
    private val apiService: RemoteApi,
    private val oAuthParamsFactory: OAuthRequestFactory
) : AuthApi {

    override suspend fun login(credentials: Credentials): Either<ErrorEntity, AuthorizationEntity> {
        // The when has no else branch, so it must cover every Credentials subtype, and a new
        // subtype will not compile until it gets a branch here. Google and one-time tokens both
        // use the convert-token grant and differ only in the provider value.
        val oAuthRequestMap = when (credentials) {
            is LoginPasswordCredentials -> oAuthParamsFactory.buildParams(
                "grant_type" to GrantType.Password.serializedName,
                "username" to credentials.login,
                "password" to credentials.password,
            )
            is GoogleLoginCredentials -> oAuthParamsFactory.buildParams(
                "grant_type" to GrantType.ConvertToken.serializedName,
                "provider" to LoginType.Google.serializedName,
                "token" to credentials.token,
            )
            is OneTimeLoginCredentials -> oAuthParamsFactory.buildParams(
                "grant_type" to GrantType.ConvertToken.serializedName,
                "provider" to LoginType.OneTimeLogin.serializedName,
                "token" to credentials.oneTimeLoginToken,
            )
        }

        val response = apiService.requestAccessToken(oAuthRequestMap)

        return response.mapSuccess { body -> body.toEntity() }
    }

    override suspend fun sendPasswordResetMessage(emailOrNumber: String): Either<ErrorEntity, OneTimeLoginEntity> =
        apiService.requestOneTimeLogin(PasswordResetRequestBody(emailOrNumber = emailOrNumber)).mapSuccess { body ->
            body.toEntity()
        }
}
