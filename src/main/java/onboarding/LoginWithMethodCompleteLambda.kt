/*
 * Supplies the block that emits LoadingEffect when a login flow starts.
 */
package onboarding

import arrow.core.Ior as ViewState
import app.mvi.Effect
import app.mvi.Event
import app.mvi.LoadingEffect
import kotlinx.coroutines.flow.FlowCollector

fun LoginWithMethodCompleteLambda(): suspend FlowCollector<ViewState<Event, Effect>>.() -> Unit = {
    emit(ViewState.Right(LoadingEffect))
}
