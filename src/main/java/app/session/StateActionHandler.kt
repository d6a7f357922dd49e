/*
 * Stores each reduced state in the presentation model and dispatches it to the view when one is
 * attached.
 */
package app.session

import app.mvi.Event
import app.mvi.ReducedState

fun stateActionHandler(viewModel: OperatorSelectionViewModel, reducedState: ReducedState<StoreAction, Event>) {
  val state = reducedState.state
  val event = reducedState.event
  viewModel.presentationModel().state = state
  viewModel.view?.dispatch(state)
  // Only CloseScreenEvent closes, and the state is still stored and dispatched first.
  if (event == OperatorSelectionViewModel.CloseScreenEvent) {
    viewModel.initialState.close(true)
  }
}
