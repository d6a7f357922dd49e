/*
 * Turns one code request into either the verification screen's content or an error. The request
 * goes out through VerificationApi. On success, the answer's fields and
 * TwoFactorAuthFrameworkApi's labels fill the content. On failure, EntityToStateMapper maps the
 * error to ErrorInfo. Nothing is kept between calls, so each invocation sends a new request.
 */
package app.login.verification

import app.api.TwoFactorAuthFrameworkApi
import app.api.VerificationApi
import app.core.Either
import app.error2.ErrorInfo
import app.network.json.EntityToStateMapper
import app.ui.state.EnablingGenericAction
import app.ui.state.GenericAction
import app.ui.state.GenericInputAction
import twofactor.TwoFactorAuthenticationRequestEntity
import twofactor.verification.model.PhoneNumberCodeVerificationFlow
import twofactor.verification.model.TfaCodeVerificationContent
import twofactor.verification.model.TfaCodeVerificationContext
import twofactor.verification.model.TfaCodeVerificationHelpSection

/**
 * Requests a code for the context's method (to the number given, for the phone number flow) and
 * builds the screen's content from the answer and the screen's labels; confirm starts disabled.
 */
class GetVerificationContentUseCase(
    private val verificationApi: VerificationApi,
    private val labels: TwoFactorAuthFrameworkApi,
    private val mapToError: EntityToStateMapper,
) {
    /**
     * Suspends while the request runs and returns Success with the built content or Failure with
     * the mapped error.
     */
    suspend operator fun invoke(context: TfaCodeVerificationContext): Either<ErrorInfo, TfaCodeVerificationContent> {
        // Only the phone number flow carries a number. For any other flow it is null, is sent as
        // null, and the recipient falls back to an empty string when the answer names none.
        val phoneNumber = (context.flow as? PhoneNumberCodeVerificationFlow)?.phoneNumber
        // The label getters run only on success, so a failed request reads no labels.
        return when (val result = verificationApi.requestVerificationCode(
            TwoFactorAuthenticationRequestEntity(context.token, context.methodType, phoneNumber)
        )) {
            is Either.Success -> Either.Success(
                TfaCodeVerificationContent(
                    message = result.value.message,
                    recipient = result.value.recipient ?: phoneNumber.orEmpty(),
                    expirationMessage = result.value.expirationMessage,
                    resetAction = GenericAction(labels.getResendLabel()),
                    inputVerificationCode = GenericInputAction(labels.getCodeLabel()),
                    confirmAction = EnablingGenericAction(labels.getNextLabel(), false),
                    helpSection = TfaCodeVerificationHelpSection(labels.getHelpLabel(), labels.getDescriptionLabel()),
                    publicKey = result.value.publicKey
                )
            )
            is Either.Failure -> Either.Failure(mapToError.map(result.error))
        }
    }
}
