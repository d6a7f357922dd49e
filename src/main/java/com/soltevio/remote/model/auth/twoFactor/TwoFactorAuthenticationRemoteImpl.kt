package com.soltevio.remote.model.auth.twoFactor

import app.api.VerificationApi
import auth.OAuthAuthorizationEntity
import app.error.ErrorEntity
import app.core.Either
import app.remote.RemoteApi
import app.remote.mapSuccess
import twofactor.TwoFactorAuthenticationMethodEntity
import twofactor.TwoFactorAuthenticationRequestEntity
import twofactor.TwoFactorAuthenticationVerificationEntity
import twofactor.TwoFactorLoginCredentialsEntity

/**
 * Remote implementation of VerificationApi
 * 
 * Handles 2FA-specific calls (setup, request, verify) through RemoteApi.
 */
internal class TwoFactorAuthenticationRemoteImpl(
    private val apiService: RemoteApi
) : VerificationApi {

    /**
     * Sends the token and returns the methods the app can use; a failed call is returned as Left
     * unchanged.
     */
    override suspend fun getVerificationMethods(
        token: String
    ): Either<ErrorEntity, List<TwoFactorAuthenticationMethodEntity>> {
        val verificationMethodBody = TwoFactorAuthenticationMethodBody(token = token)
        
        val result = apiService.setupTwoFactorOtp(verificationMethodBody)
        
        // Mapping runs only on success. If every returned method is unsupported, the result is an
        // empty Success rather than an error.
        val mapped = result.mapSuccess { responses ->
            responses.map { it.toEntity() }
        }
        // Methods of an unsupported type map to null and are dropped
        return when (mapped) {
            is Either.Success -> Either.Success(mapped.value.filterNotNull())
            is Either.Failure -> mapped
        }
    }

    /**
     * The response's public_key ends up as the entity's hashedCode, via toEntity.
     */
    override suspend fun requestVerificationCode(
        request: TwoFactorAuthenticationRequestEntity
    ): Either<ErrorEntity, TwoFactorAuthenticationVerificationEntity> {
        val requestBody = TwoFactorAuthenticationRequestCodeBody.fromEntity(request)
        val result = apiService.requestTwoFactorOtp(requestBody)
        return result.mapSuccess { response -> response.toEntity() }
    }

    override suspend fun verifyCode(
        credentials: TwoFactorLoginCredentialsEntity
    ): Either<ErrorEntity, OAuthAuthorizationEntity> {
        val verifyBody = TwoFactorAuthenticationVerifyCodeBody.fromEntity(credentials)
        val result = apiService.verifyTwoFactorOtp(verifyBody)
        // A successful verification is turned into an OAuth authorization; errors pass through as
        // Left.
        return result.mapSuccess { response -> response.toOAuthAuthorizationEntity() }
    }
}
