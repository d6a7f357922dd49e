/*
 * Supplies a block that emits one ContentEffect for the given content, which InitialLoginState
 * reduces to a Content state.
 */
package onboarding

import arrow.core.Ior as ViewState
import app.mvi.Effect
import app.mvi.Event
import kotlinx.coroutines.flow.FlowCollector
import onboarding3.OnboardingContent

fun OnboardingContentFinishLambda(content: OnboardingContent): suspend FlowCollector<ViewState<Event, Effect>>.() -> Unit =
    {
        emit(ViewState.Right(ContentEffect(content)))
    }
