/*
 * Forwards the three verification calls to remote and returns each Either unchanged. Kotlin class
 * delegation forwards every VerificationDeviceInfo member to framework, and none is overridden
 * here.
 */
package app.data

import app.api.VerificationApi
import app.api.VerificationDeviceInfo
import app.error.ErrorEntity
import app.network.api.VerificationServiceApi
import app.result.Either
import auth.OAuthAuthorizationEntity
import twofactor.TwoFactorAuthenticationMethodEntity
import twofactor.TwoFactorAuthenticationRequestEntity
import twofactor.TwoFactorAuthenticationVerificationEntity
import twofactor.TwoFactorLoginCredentialsEntity

class VerificationRepositoryImpl(
    val remote: VerificationApi,
    val framework  : VerificationDeviceInfo,
) : VerificationServiceApi, VerificationDeviceInfo by framework, VerificationApi {
    /**
     * No call here checks or caches anything, so these three calls reach remote in whatever order
     * they are made, with their arguments as given.
     */
    override suspend fun getVerificationMethods(uuid: String): Either<ErrorEntity, List<TwoFactorAuthenticationMethodEntity>> = remote.getVerificationMethods(uuid)
    override suspend fun requestVerificationCode(request: TwoFactorAuthenticationRequestEntity): Either<ErrorEntity, TwoFactorAuthenticationVerificationEntity> = remote.requestVerificationCode(request)
    /**
     * An OAuthAuthorizationEntity returned on success is passed back without being stored here.
     */
    override suspend fun verifyCode(credentials: TwoFactorLoginCredentialsEntity): Either<ErrorEntity, OAuthAuthorizationEntity> = remote.verifyCode(credentials)
}
