package profile

import app.mvi.CloseEffect2
import app.mvi.Effect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import viewmodel.Emission
import viewmodel.ViewState

class ObserveSubscriptionCoroutine(
    private val delegate: ProfileDelegate,
): suspend (ViewState).() -> Flow<*> {

    /**
     * The given ViewState is not used. CloseEffect2 is emitted before reloading, so the reducer is
     * in ClosedState, where ContentEffect is accepted.
     */
    override suspend fun invoke(p1: ViewState): Flow<*> {
        return delegate.subscriptionFlow().onStart(EmitIdleStateCoroutine())
    }

    private class EmitIdleStateCoroutine: suspend (FlowCollector<Emission<ProgressUpdateListener, Effect>>) -> Unit {
        override suspend fun invoke(p1: FlowCollector<Emission<ProgressUpdateListener, Effect>>) {
            p1.emit(Emission.EffectEmission(CloseEffect2))
        }
    }
}
