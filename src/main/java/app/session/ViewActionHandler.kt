package app.session

import io.reactivex.rxjava3.kotlin.subscribeBy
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
  disposables.add(
    io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(session, OperatorStateComparator).subscribeBy(
      onError = { error: Throwable -> actionHandler(viewModel, error) },
      onNext = { reducedState: ReducedState<StoreAction, Event> -> stateActionHandler(viewModel, reducedState) },
    ),
  )
}
