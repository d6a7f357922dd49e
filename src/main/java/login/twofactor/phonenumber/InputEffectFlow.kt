/*
 * Wraps each normalized input action in a PhoneNumberEffect sent as an Ior Right. It therefore
 * reaches the state as an Effect rather than as an Event.
 */
package login.twofactor.phonenumber

import app.mvi.Effect
import app.mvi.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import arrow.core.Ior as ViewState

class InputEffectFlow internal constructor(private val upstream: InputMappedFlow) :
    Flow<ViewState<Event, Effect>> {
    override suspend fun collect(collector: FlowCollector<ViewState<Event, Effect>>) {
        upstream.collect {
            collector.emit(
                ViewState.Right(
                    PhoneNumberEffect(it)
                )
            )
        }
    }
}
