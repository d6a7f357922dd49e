/*
 * Builds the session stream from the current presentation state, maps it through StateEffectMapper
 * and then ActionTransformer, and adds the subscription to the view model's errorLogger container.
 */
package app.session

import io.reactivex.rxjava3.kotlin.subscribeBy
import app.mvi.Event
import app.mvi.ReducedState

fun viewActionHandler(viewModel: OperatorSelectionViewModel, view: Store) {
  val disposables = viewModel.errorLogger
  // switchMap drops the inner stream of an earlier upstream value once a new one arrives, but this
  // source emits only one value.
  val session = io.reactivex.rxjava3.core.Observable.just(viewModel.presentationModel().state)
    .switchMap(StateEffectMapper(viewModel, 0))
    .switchMap(ActionTransformer(viewModel, 0, view))

  // Subscribes to the mapped states: errors and new states are handed to the handlers below.
  disposables.add(
    (session as io.reactivex.rxjava3.core.Observable<ReducedState<StoreAction, Event>>).distinctUntilChanged(OperatorStateComparator).subscribeBy(
      onError = { error: Throwable -> actionHandler(viewModel, error) },
      onNext = { reducedState: ReducedState<StoreAction, Event> -> stateActionHandler(viewModel, reducedState) },
    ),
  )
}
