package app.login.verification

import app.content.BaseContentLoader
import app.helpers.VerificationCodeValidator

/**
 * Groups the use cases and validator that the flows and ContentLoaderInvoke reach through it.
 */
internal class TfaCodeVerificationContentLoader(
    val getContent: GetVerificationContentUseCase,
    val retrieveVerificationCodeUseCase: RetrieveVerificationCodeUseCase,
    val validateVerificationCode: VerificationCodeValidator
) : BaseContentLoader(9)
