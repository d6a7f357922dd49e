package app.session

import app.mvi.Event
import app.mvi.ReducedState

fun viewActionHandler(viewModel: OperatorSelectionViewModel, view: Store) {
  val disposables = viewModel.disposables
  // The chain starts from the presentation model's current state and applies
  // ContentStateEffectMapper before ActionTransformer.
  val session = io.reactivex.rxjava3.core.Observable.just(viewModel.presentationModel().state)
    .d(ContentStateEffectMapper(viewModel, 0))
    .d(ActionTransformer(viewModel, 0, view))

  // Subscribes to the mapped states: errors and new states are handed to the handlers below.
  D.g_2.l(
    disposables,
    ge.b_2.a(
      io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(session, OperatorStateComparator),
      { error: Throwable -> actionHandler(viewModel, error) },
      null,
      { reducedState: ReducedState<StoreAction, Event> -> stateActionHandler(viewModel, reducedState) },
      2,
    ),
  )
}
