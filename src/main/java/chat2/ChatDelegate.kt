/*
 * Runs the chat screen's start-up. On start it first emits CloseEffect2, which moves InitialState
 * to LoadingState, then runs the start-chat use case once. Success emits only a CloseEvent.
 * Failure emits an ErrorEvent together with NavigateBackEffect, which returns LoadingState to
 * InitialState. Back-navigation wishes go to the navigation wish maker.
 */
package chat2

import app.core.Either
import arrow.core.Ior
import app.mvi.AbstractViewModelDelegate
import app.mvi.CloseEffect2
import app.mvi.CloseEvent
import app.mvi.DelegateFactory
import app.mvi.Effect
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.NavigateBackEffect
import app.mvi.StateOnlyInitialData
import app.navigation.NavigateBackWishMaker
import app.scheduler.DispatchersProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class ChatDelegate(
    initialData: StateOnlyInitialData<ChatState>,
    dispatchersProvider: DispatchersProvider,
    private val useCases: ChatUseCases,
    private val navigateBackWishMaker: NavigateBackWishMaker,
) : AbstractViewModelDelegate<Nothing?, ChatState, ChatWish>(initialData, dispatchersProvider) {

    override fun createInitialState(params: Nothing?): ChatState = InitialState

    /**
     * The wish maker's flow is returned unchanged, so this delegate adds no events or effects of
     * its own for back navigation.
     */
    override fun handleWish(wish: ChatWish): Flow<Ior<Event, Effect>> {
        return when (wish) {
            is ChatWish.NavigateBack -> navigateBackWishMaker.make(wish)
        }
    }

    /**
     * Each state object decides its own transition; here that means InitialState to LoadingState
     * on CloseEffect2 and LoadingState back to InitialState on NavigateBackEffect.
     */
    override fun reduce(state: ChatState, effect: Effect): ChatState = state.onEffect(effect)

    override fun startWith(state: ChatState): Flow<Ior<Event, Effect>> {
        return flow {
            emit(useCases.startChat.execute())
        }.map { result ->
            when (result) {
                is Either.Success -> Ior.Left(CloseEvent)
                is Either.Failure -> Ior.Both(ErrorEvent(error = result.value), NavigateBackEffect)
            }
        }.onStart<Ior<Event, Effect>> {
            // onStart makes this effect come before the use case result.
            emit(Ior.Right(CloseEffect2))
        }
    }

    interface Factory : DelegateFactory<Nothing?, ChatState, ChatDelegate>
}
