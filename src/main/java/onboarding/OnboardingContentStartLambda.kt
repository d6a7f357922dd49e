/*
 * Supplies a block that emits one ContentfulLoadingEffect, which InitialLoginState reduces to a
 * ContentfulLoading state.
 */
package onboarding

import arrow.core.Ior as ViewState
import app.mvi.Effect
import app.mvi.Event
import kotlinx.coroutines.flow.FlowCollector
import onboarding3.OnboardingContent

fun OnboardingContentStartLambda(content: OnboardingContent): suspend FlowCollector<ViewState<Event, Effect>>.() -> Unit =
    {
        emit(ViewState.Right(ContentfulLoadingEffect(content)))
    }
