/*
 * Turns a confirmation into navigation. For each loaded content value it emits a Left event that
 * opens SMS code verification. The event passes along the deep-link navigation and token from the
 * view context, plus the phone text currently stored in the input. No effect is emitted, so the
 * state stays as it was.
 */
package login.twofactor.phonenumber

import app.mvi.Effect
import app.mvi.Event
import app.mvi.WishScope
import app.twofactor.phone.TfaInputPhoneNumberContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import twofactor.TfaAuthType
import twofactor.methods.NavigateToTfaVerificationEvent
import twofactor.verification.model.PhoneNumberCodeVerificationFlow
import twofactor.verification.model.TfaCodeVerificationContext
import arrow.core.Ior as ViewState

class PhoneNumberMappedFlow(
    private val upstream: ContentMappedFlow,
    private val source: WishScope<TfaInputPhoneNumberContext, PhoneNumberState, PhoneNumberWish>
) : Flow<ViewState<Event, Effect>> {
    override suspend fun collect(collector: FlowCollector<ViewState<Event, Effect>>) {
        upstream.collect {
            // Throws IllegalArgumentException when the wish scope has no view context, because the
            // token and deep-link data come only from there.
            val context = requireNotNull(source.context)
            collector.emit(
                ViewState.Left(
                    NavigateToTfaVerificationEvent(
                        TfaCodeVerificationContext(
                            context.deepLinkNavigation,
                            context.token,
                            TfaAuthType.Sms,
                            PhoneNumberCodeVerificationFlow(
                                it.inputPhoneNumber.input
                            )
                        )
                    )
                )
            )
        }
    }
}
