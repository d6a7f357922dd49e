/*
 * Combines one Flow of verification codes with fifteen parameterless label getters.
 */
package app.api

import kotlinx.coroutines.flow.Flow
import twofactor.TwoFactorAuthenticationVerificationCode

/**
 * The device side of two-factor sign-in: codes read from incoming SMS, and the screens' labels.
 */
interface TwoFactorAuthFrameworkApi {
    /**
     * Returns a Flow rather than a value, so codes reach a collector as they are emitted. The
     * interface does not say when the Flow completes.
     */
    fun retrieveVerificationCodeFromSms(): Flow<TwoFactorAuthenticationVerificationCode>
    fun getBackLabel(): String
    fun getCancelLabel(): String
    fun getCloseLabel(): String
    fun getVerificationLabel(): String
    fun getDescriptionLabel(): String
    fun getCodeLabel(): String
    fun getHelpLabel(): String
    fun getNextLabel(): String
    fun getResendLabel(): String
    fun getRetryLabel(): String
    fun getErrorLabel(): String
    fun getResultLabel(): String
    fun getSmsRetrieverLabel(): String
    fun getSubmitLabel(): String
    fun getTitleLabel(): String
}
