/*
 * Folds each effect into the next screen state plus an optional one-shot event. Selections are
 * copied into plain content, CloseEffect and success move to the post-loading state, and failures
 * become error states; only success and a timeout repository error carry CloseScreenEvent, and
 * every other branch sets the event to null, so an event never carries over into the next state.
 */
package app.session

import app.error2.TimeoutError
import app.mvi.CloseEffect
import app.mvi.Effect
import app.mvi.ReducedState
import app.session.MnpChooseOperatorPresentationModel.DroplistItemNotSelectedException
import app.session.OperatorSelectionViewModel.ChooseOfferTypeEffect
import app.session.OperatorSelectionViewModel.ChooseOperatorEffect
import app.session.OperatorSelectionViewModel.CloseScreenEvent
import app.session.OperatorSelectionViewModel.UpdateMobileOperatorResult
import app.mvi.Event
import app.session.ContentState.PlainContentState as Content
import app.session.ContentState.ContentError
import app.session.ContentState.PostLoadingContentState

class ResultReducer(
    private val owner: OperatorSelectionViewModel
) : io.reactivex.rxjava3.functions.BiFunction<
    ReducedState<ContentState, Event>,
    Effect,
    ReducedState<ContentState, Event>
    > {
    override fun apply(
        stateAndEffect: ReducedState<ContentState, Event>,
        result: Effect
    ): ReducedState<ContentState, Event> {
        val state = stateAndEffect.state
        // Error states use the data captured with the result, not the current state. Example: a
        // repository error that is a TimeoutError keeps the current data as plain content and
        // closes the screen, while any other repository error shows an error built from its
        // message. Unknown effects keep the state and clear the event.
        return when(result) {
            is CloseEffect -> ReducedState(PostLoadingContentState(state.data), null)
            is ChooseOperatorEffect -> ReducedState(Content(
                state.data.copy(selectedMobileOperator = result.selectedMobileOperator)), null
            )
            is ChooseOfferTypeEffect -> ReducedState(Content(
                state.data.copy(selectedOfferType = result.selectedOfferTypeId)), null
            )
            is UpdateMobileOperatorResult -> when (result) {
                is UpdateMobileOperatorResult.UpdateMobileOperatorError ->
                    ReducedState(ContentError(result.data, result.error), null)
                is UpdateMobileOperatorResult.UpdateMobileOperatorRepositoryError ->
                    if (result.error is TimeoutError) ReducedState(Content(state.data), CloseScreenEvent)
                    else ReducedState(ContentError(result.data, Exception(result.error.message)), null)
                is UpdateMobileOperatorResult.UpdateMobileOperatorSuccess ->
                    ReducedState(PostLoadingContentState(state.data), CloseScreenEvent)
                is UpdateMobileOperatorResult.UpdateMobileOperatorNoSelectedItem ->
                    ReducedState(ContentError(
                        result.data,
                        DroplistItemNotSelectedException()), null
                )
            }
            else -> ReducedState(state, null)
        }
    }
}
