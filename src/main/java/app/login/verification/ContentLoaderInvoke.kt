/*
 * Defers loading: invoke suspends and asks the loader's getContent for the context given at
 * construction.
 */
package app.login.verification

import twofactor.verification.model.TfaCodeVerificationContext

internal class ContentLoaderInvoke(
    private val loader: TfaCodeVerificationContentLoader,
    private val request: TfaCodeVerificationContext
) {
    suspend fun invoke() = loader.getContent(request)
}
