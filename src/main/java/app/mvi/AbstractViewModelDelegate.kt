package app.mvi

import app.scheduler.DispatchersProvider
import arrow.core.Ior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Coroutine MVI delegate. Each wish and the start of the screen give a flow of outputs: an event
 * (Left) is delivered once through events(), an effect (Right) is reduced into the next view
 * state, Both does the reduction first. Each state that the screen enters starts its own flow
 * (stateEffects), which a later state cancels; the state it starts in also starts startWith, once.
 * A failing flow ends in errors(). Everything runs on the main dispatcher of the scope given to
 * bind; wishes that come before bind wait for it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
abstract class AbstractViewModelDelegate<C, S, W>(
    private val initialData: InitialData<C, S>?,
    private val dispatchersProvider: DispatchersProvider,
) : MviDelegate<C, S, Event, W> {

    protected val viewState: MutableStateFlow<S> by lazy {
        MutableStateFlow(initialData?.viewState ?: createInitialState(initialData?.viewContext))
    }

    private val events = Channel<Event>(Channel.UNLIMITED)
    private val errors = Channel<Throwable>(Channel.UNLIMITED)
    private val pendingWishes = mutableListOf<W>()
    private var scope: CoroutineScope? = null

    protected abstract fun createInitialState(viewContext: C?): S

    protected abstract fun handleWish(wish: W): Flow<Ior<Event, Effect>>

    /**
     * The next state for an effect; a screen whose effects change nothing keeps this default.
     */
    protected open fun reduce(state: S, effect: Effect): S = state

    /**
     * The work that a state starts when the screen enters it.
     */
    protected open fun stateEffects(state: S): Flow<Ior<Event, Effect>> = emptyFlow()

    /**
     * The work of the state that the screen starts in (a new screen's or a restored one), run once;
     * its outputs lead the screen through its later states.
     */
    protected open fun startWith(state: S): Flow<Ior<Event, Effect>> = emptyFlow()

    protected fun requireViewContext(): C = requireNotNull(initialData?.viewContext)

    /** The scope in which a wish maker handles this wish, against the current state. */
    protected fun createWishScope(wish: W): WishScope<C, S, W> =
        WishScope(wish, initialData?.viewContext, viewState.value)

    override fun errors(): Flow<Throwable> = errors.receiveAsFlow()

    override fun viewState(): StateFlow<S> = viewState.asStateFlow()

    override fun events(): Flow<Event> = events.receiveAsFlow()

    override fun onWish(wish: W) {
        val scope = scope
        if (scope == null) {
            pendingWishes.add(wish)
        } else {
            run(scope, handleWish(wish))
        }
    }

    override fun bind(scope: CoroutineScope) {
        this.scope = scope
        run(scope, startWith(viewState.value))
        run(scope, viewState.flatMapLatest { stateEffects(it) })
        pendingWishes.toList().also { pendingWishes.clear() }.forEach(::onWish)
    }

    private fun run(scope: CoroutineScope, outputs: Flow<Ior<Event, Effect>>) {
        scope.launch(dispatchersProvider.main) {
            outputs
                .catch { errors.send(it) }
                .collect { output ->
                    when (output) {
                        is Ior.Left -> events.send(output.value)
                        is Ior.Right -> viewState.value = reduce(viewState.value, output.value)
                        is Ior.Both -> {
                            viewState.value = reduce(viewState.value, output.rightValue)
                            events.send(output.leftValue)
                        }
                    }
                }
        }
    }
}
