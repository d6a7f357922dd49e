/*
 * Holds the operator-selection screen's view, model and subscriptions, and defines the effects,
 * events and update results that flow through its reducer. createEffects builds the initial load:
 * an EmptyState first, then one content state combined from the operator list and the current
 * operator. Attaching binds view actions only while the disposable container is empty; detaching
 * clears it.
 */
package app.session

import kotlinx.coroutines.rx3.rxSingle
import app.error2.ErrorInfo as DomainError
import app.gservices.AppEventHandler as ViewStateHolder
import app.mvi.Effect
import app.mvi.Event
import app.operator.MobileOperator
import app.operator.MobileOperatorOfferType
import app.presenter.NewReducerWithMvi
import app.rx.RxSchedulers as ObservableConverters
import app.rx.RxSchedulers as SingleSchedulers
import app.session.ContentState.ChooseOperatorData
import app.session.ContentState.ChooseOperatorData.SelectionOption

class OperatorSelectionViewModel(
    val serviceDependencies: ServiceDependencies,
    val initialState: ViewStateHolder,
    val errorLogger: io.reactivex.rxjava3.disposables.CompositeDisposable
) : NewReducerWithMvi<Store, MnpChooseOperatorPresentationModel>() {

    /**
     * clear disposes every held subscription but leaves the container usable, and the emptied
     * container lets the next attach bind the view again.
     */
    override fun onDetach() {
        errorLogger.clear()
    }

    override fun onAttach(view: Store?, model: MnpChooseOperatorPresentationModel) {
        this.view = view
        this.model = model
        // Bind the view only while nothing is subscribed yet
        if (errorLogger.size() <= 0 && view != null) {
            viewActionHandler(this, view)
        }
    }

    fun currentState(): StoreAction = model.state

    data class ChooseOperatorEffect(val selectedMobileOperator: SelectionOption<MobileOperator>) : Effect
    data class ChooseOfferTypeEffect(val selectedOfferTypeId: SelectionOption<MobileOperatorOfferType>) : Effect

    data object CloseScreenEvent : Event

    /**
     * Every outcome of a confirm click; in ResultReducer success closes the screen, a repository
     * error that is a timeout also closes it, and the other outcomes show an error state.
     */
    sealed interface UpdateMobileOperatorResult : Effect {
        data class UpdateMobileOperatorError(val data: ChooseOperatorData, val error: Throwable)
            : UpdateMobileOperatorResult

        data class UpdateMobileOperatorRepositoryError(
            val data: ChooseOperatorData,
            val error: DomainError
        ) : UpdateMobileOperatorResult

        data class UpdateMobileOperatorNoSelectedItem(
            val data: ChooseOperatorData
        ) : UpdateMobileOperatorResult

        data object UpdateMobileOperatorSuccess : UpdateMobileOperatorResult
    }

    companion object {
        @JvmStatic
        fun createEffects(viewModel: OperatorSelectionViewModel): io.reactivex.rxjava3.core.Observable<StoreAction> {
            // Emitted before either fetch completes, so subscribers get a state at once.
            val loading = io.reactivex.rxjava3.core.Observable.just<StoreAction>(EmptyState)
            val dependencies = viewModel.serviceDependencies
            val operatorsSingle = rxSingle { mobileOperators(dependencies) }
            val dispatcher = dependencies.repository
            val operators = ObservableConverters.toObservable(
                dispatcher,
                SingleSchedulers.subscribeOn(dispatcher, operatorsSingle),
                "toObservable(...)"
            ).map(MobileOperatorListMapper(viewModel))
            val context = viewModel.model.context
            // zip waits for one value from each fetch and emits a single combined content state;
            // if either fetch fails, the stream ends with that error. The context above is read
            // once, when createEffects is called.
            return io.reactivex.rxjava3.core.Observable.concat(
                loading,
                io.reactivex.rxjava3.core.Observable.zip(
                    operators,
                    ObservableConverters.toObservable(
                        dispatcher,
                        SingleSchedulers.subscribeOn(
                            dispatcher,
                            rxSingle { currentOperator(dependencies, context) }
                        ),
                        "toObservable(...)"
                    ),
                    StateCombiner(viewModel)
                )
            )
        }
    }
}
