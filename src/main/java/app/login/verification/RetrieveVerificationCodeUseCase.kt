package app.login.verification

import app.api.TwoFactorAuthFrameworkApi
import kotlinx.coroutines.flow.Flow
import twofactor.TwoFactorAuthenticationVerificationCode

/**
 * The codes that arrive by SMS while the flow is collected.
 */
class RetrieveVerificationCodeUseCase(private val framework: TwoFactorAuthFrameworkApi) {
    operator fun invoke(): Flow<TwoFactorAuthenticationVerificationCode> = framework.retrieveVerificationCodeFromSms()
}
