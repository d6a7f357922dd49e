/*
 * Last stage of the verification chain. Each TfaCodeVerificationContent from the upstream
 * MappedFlow is verified through twoFactorLogin, together with the context held by the WishScope.
 * The outcome goes downstream as a view state: success becomes an event only, a ValidationError
 * becomes an effect only, and any other failure becomes both an error event and a back-navigation
 * effect. Each content value leads to exactly one emission.
 */
package app.login.verification

import app.coupon.effect.ValidationErrorEffect
import app.error2.ErrorInfo
import app.error2.ValidationError
import app.mvi.Effect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.NavigateBackEffect
import app.routing.NavigateByDeepLinkEvent
import app.mvi.FinishActivityEvent
import arrow.core.Ior as ViewState
import app.mvi.WishScope
import app.core.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import twofactor.verification.model.TfaCodeVerificationContent
import twofactor.verification.model.TfaCodeVerificationContext

internal class ContentMappedFlow(
    private val upstream: MappedFlow,
    private val contentSource: WishScope<*, *, *>,
    private val dependencies: VerificationWishDependencies
) : Flow<ViewState<Event, Effect>> {
    override suspend fun collect(collector: FlowCollector<ViewState<Event, Effect>>) {
        upstream.collect(ContentMappedCollector(collector, contentSource, dependencies))
    }

    internal class ContentMappedCollector(
        private val collector: FlowCollector<ViewState<Event, Effect>>,
        private val contentSource: WishScope<*, *, *>,
        private val dependencies: VerificationWishDependencies
    ) : FlowCollector<TfaCodeVerificationContent> {
        override suspend fun emit(value: TfaCodeVerificationContent) {
            // The scope's context must be set before content arrives: a null context fails
            // requireNotNull, and a context of another type fails the cast.
            val context = requireNotNull(contentSource.context) as TfaCodeVerificationContext
            val verify = dependencies.twoFactorLogin.verify(context, value)
            // Success gives Left with a navigation event. A ValidationError gives Right with the
            // input code marked invalid and carrying the error message. Any other error is cast to
            // ErrorInfo and gives Both an ErrorEvent and NavigateBackEffect.
            val viewState = when (verify) {
                is Either.Success<*> -> {
                    // the context is read again from the scope after verification
                    val deepLinkNavigation =
                        (contentSource.context as TfaCodeVerificationContext).deepLinkNavigation
                    // A context without a deep link still ends in an event, FinishActivityEvent.
                    val event = when (deepLinkNavigation) {
                        null -> FinishActivityEvent
                        else -> NavigateByDeepLinkEvent(deepLinkNavigation)
                    }
                    ViewState.Left(event)
                }
                is Either.Failure<*> -> when (val error = verify.error) {
                    is ValidationError -> ViewState.Right(
                        ValidationErrorEffect(
                            inputCodeAction = value.inputVerificationCode.copy(
                                error = error.message,
                                isValid = false
                            )
                        )
                    )
                    else -> ViewState.Both(
                        ErrorEvent(error as ErrorInfo),
                        NavigateBackEffect
                    )
                }
            }
            // The emission waits until verify has returned, so the collector sees nothing for this
            // value before verification finishes.
            collector.emit(viewState)
        }
    }
}
