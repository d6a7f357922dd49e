/*
 * Runs the usage-history screen as a state machine that moves from Initial to Loading to Content.
 * While in Initial or Loading, stateEffects returns a flow that first emits CloseEffect and then
 * loads history for the current view context, mapping the result through ContentFlow. After
 * ContentState is reached, only a NoOpEffect is produced. All wishes go to the back-navigation
 * wish maker.
 */
package app.torrilin.history

import app.mvi.AbstractViewModelDelegate
import app.mvi.Effect
import app.mvi.InitialData
import app.mvi.NoOpEffect
import app.mvi.ReducerFactory
import app.mvi.CloseEffect
import app.navigation.NavigateBackWishMaker
import app.scheduler.DispatchersProvider
import app.home.section.SubscriptionContext
import arrow.core.Ior as ViewState
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

class TorriLinHistoryDelegate(
    initialData: InitialData<SubscriptionContext, TorriLinHistoryState>,
    dispatchersProvider: DispatchersProvider,
    private val useCases: GetContentUseCases,
    private val navigateBackWishMaker: NavigateBackWishMaker
) : AbstractViewModelDelegate<SubscriptionContext, TorriLinHistoryState, HistoryRequest>(
    initialData,
    dispatchersProvider
) {

    override fun createInitialState(viewContext: SubscriptionContext?): TorriLinHistoryState = InitialContentState

    override fun handleWish(wish: HistoryRequest) = when (wish) {
        is HistoryRequest.Default -> navigateBackWishMaker.make(wish)
    }

    override fun reduce(
        state: TorriLinHistoryState,
        effect: Effect
    ) = state.reduce(effect)

    override fun stateEffects(state: TorriLinHistoryState) = when (state) {
        // Until content has arrived, (re)load it for the current context
        is InitialContentState, is LoadingContentState -> {
            val upstream = flow {
                // requireViewContext is evaluated when the flow is collected, not when
                // stateEffects builds it.
                emit(useCases.getContent.loadUsageHistory(requireViewContext()))
            }
            // In Initial, CloseEffect moves the state to Loading. In Loading it falls to the else
            // branch and changes nothing.
            ContentFlow(upstream).onStart { emit(ViewState.Right(CloseEffect)) }
        }

        is ContentState -> flowOf(ViewState.Right(NoOpEffect))
    }

    interface Factory : ReducerFactory<SubscriptionContext, TorriLinHistoryState, TorriLinHistoryDelegate>
}
