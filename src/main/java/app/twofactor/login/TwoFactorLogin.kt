package app.twofactor.login

import app.api.VerificationApi
import app.core.Either
import app.error2.ErrorInfo
import app.network.json.EntityToStateMapper
import app.usecases.auth.CreateAccountUseCase
import twofactor.TwoFactorAuthenticationVerificationCode
import twofactor.TwoFactorLoginCredentialsEntity
import twofactor.verification.model.TfaCodeVerificationContent
import twofactor.verification.model.TfaCodeVerificationContext

/**
 * Signs in with the second factor: the entered code goes to the backend with the login's token and
 * the public key of the requested code; the returned authorization is stored like any sign-in.
 */
class TwoFactorLogin(
    private val verificationApi: VerificationApi,
    private val createAccount: CreateAccountUseCase,
    private val mapToError: EntityToStateMapper,
) {
    suspend fun verify(context: TfaCodeVerificationContext, content: TfaCodeVerificationContent): Either<ErrorInfo, Unit> =
        when (val result = verificationApi.verifyCode(
            TwoFactorLoginCredentialsEntity(
                context.token,
                content.publicKey,
                TwoFactorAuthenticationVerificationCode(content.inputVerificationCode.input)
            )
        )) {
            is Either.Success -> Either.Success(createAccount(result.value))
            is Either.Failure -> Either.Failure(mapToError.map(result.error))
        }
}
