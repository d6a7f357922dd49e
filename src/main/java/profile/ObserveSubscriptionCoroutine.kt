package profile

import app.mvi.CloseEffect2
import app.mvi.Effect
import app.mvi.Event
import arrow.core.Ior
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

class ObserveSubscriptionCoroutine(
    private val delegate: ProfileDelegate,
): suspend (Any) -> Flow<Ior<Event, Effect>> {

    /**
     * The given result is not used. CloseEffect2 is emitted before reloading, so the reducer is
     * in ClosedState, where ContentEffect is accepted.
     */
    override suspend fun invoke(p1: Any): Flow<Ior<Event, Effect>> {
        return delegate.subscriptionFlow().onStart(EmitIdleStateCoroutine())
    }

    private class EmitIdleStateCoroutine: suspend (FlowCollector<Ior<Event, Effect>>) -> Unit {
        override suspend fun invoke(p1: FlowCollector<Ior<Event, Effect>>) {
            p1.emit(Ior.Right(CloseEffect2))
        }
    }
}
