/*
 * Loads the verification content as a flow of effects and also holds the code retrieval use case
 * and the code validator, which other stages in this package reach through it.
 */
package app.login.verification

import app.mvi.Effect
import app.mvi.Event
import arrow.core.Ior
import kotlinx.coroutines.flow.Flow
import loading.ContentLoaderBase
import twofactor.verification.model.TfaCodeVerificationContext
import app.helpers.VerificationCodeValidator

internal class TfaCodeVerificationContentLoader(
    val getContent: GetVerificationContentUseCase,
    val retrieveVerificationCodeUseCase: RetrieveVerificationCodeUseCase,
    val validateVerificationCode: VerificationCodeValidator
) : ContentLoaderBase(9) {
    /**
     * Loads the content for the context (loading first, then the content or the error).
     */
    operator fun invoke(context: TfaCodeVerificationContext): Flow<Ior<Event, Effect>> =
        ContentLoaderBase.loadAsFlow({ ContentLoaderInvoke(this, context).invoke() }, { ContentEffect(it) })
}
