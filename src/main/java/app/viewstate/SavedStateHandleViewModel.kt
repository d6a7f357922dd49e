/*
 * A ViewModel that builds an MVI delegate from values in its SavedStateHandle and forwards every
 * MviDelegate call to that delegate. It writes each new view state back into the handle, so after
 * recreation the delegate is rebuilt with the last state.
 */
package app.viewstate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mvi.DelegateFactory
import app.mvi.DelegateSource
import app.mvi.InitialData
import app.mvi.MviDelegate
import app.mvi.ReducerFactory
import app.mvi.StateOnlyInitialData
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal abstract class SavedStateHandleViewModel<ViewContext : Serializable, ViewState : Serializable, Event, Wish>(
    private val savedStateHandle: SavedStateHandle,
    private val delegateFactory: DelegateSource<ViewContext, ViewState, MviDelegate<ViewContext, ViewState, Event, Wish>>
) : ViewModel(), MviDelegate<ViewContext, ViewState, Event, Wish> {

    /**
     * A DelegateFactory gets only the saved view state. A ReducerFactory also gets whatever is
     * stored under ARG_INITIAL_DATA. Each value is null when the handle has no entry for it.
     */
    private val delegate: MviDelegate<ViewContext, ViewState, Event, Wish> = when (delegateFactory) {
        is DelegateFactory<ViewContext, ViewState, MviDelegate<ViewContext, ViewState, Event, Wish>> -> delegateFactory.create(
            StateOnlyInitialData(savedStateHandle.get<ViewState>(ARG_MVI_VIEW_STATE))
        )
        is ReducerFactory<ViewContext, ViewState, MviDelegate<ViewContext, ViewState, Event, Wish>> -> delegateFactory.create(
            InitialData(
                savedStateHandle.get(ARG_INITIAL_DATA),
                savedStateHandle.get(ARG_MVI_VIEW_STATE)
            )
        )
    }

    /**
     * This is declared before init so it is assigned before the collector can run. A StateFlow
     * hands its current value to a new collector at once.
     */
    private val viewStateKey: String = ARG_MVI_VIEW_STATE

    init {
        viewModelScope.launch {
            // Every emitted state is stored, which includes the initial one, so the handle always
            // mirrors the latest view state.
            delegate.viewState().collect { updatedViewState ->
                savedStateHandle[viewStateKey] = updatedViewState
            }
        }
        // Whatever the delegate launches in viewModelScope is cancelled when the ViewModel is
        // cleared.
        bind(viewModelScope)
    }

    override fun errors(): Flow<Throwable> = delegate.errors()

    override fun viewState(): StateFlow<ViewState> = delegate.viewState()

    override fun events(): Flow<Event> = delegate.events()

    override fun onWish(wish: Wish) {
        delegate.onWish(wish)
    }

    override fun bind(scope: CoroutineScope) {
        delegate.bind(scope)
    }

    private companion object {
        const val ARG_MVI_VIEW_STATE = "ARG_MVI_VIEW_STATE"
        const val ARG_INITIAL_DATA = "ARG_INITIAL_DATA"
    }
}
