/*
 * Turns a stream of received verification codes into input actions. When collected, it wraps the
 * collector so that each upstream value is cast to TwoFactorAuthenticationVerificationCode and its
 * code is validated against the fixed codeInfo with the loader's validator. Each upstream value
 * yields exactly one emitted action, and a value of any other type fails the cast.
 */
package app.login.verification

import app.ui.state.GenericInputAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import twofactor.TwoFactorAuthenticationVerificationCode

internal class VerificationCodeFlow(
    private val upstream: Flow<Any>,
    private val loader: TfaCodeVerificationContentLoader,
    private val codeInfo: GenericInputAction

) : Flow<GenericInputAction> {

    private class VerificationCodeCollector(
        private val downstream: FlowCollector<GenericInputAction>,
        private val loader: TfaCodeVerificationContentLoader,
        private val codeInfo: GenericInputAction
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // validate the retrieved code against the current input action
            downstream.emit(
                loader.validateVerificationCode
                    .validate((value as TwoFactorAuthenticationVerificationCode).code, codeInfo
                )
            )
        }
    }

    override suspend fun collect(collector: FlowCollector<GenericInputAction>) {
        // Collection is cold and pass-through: nothing is validated until this flow is collected.
        upstream.collect(collector.autoTfaCodeFill(loader, codeInfo))
    }

    private fun FlowCollector<GenericInputAction>.autoTfaCodeFill(
        loader: TfaCodeVerificationContentLoader,
        codeInfo: GenericInputAction
    ) = VerificationCodeCollector(this, loader, codeInfo)
}
