package app.mvi

import app.startup.StateTransition
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Rx MVI feature. Each state it enters gives effects through bootstrap, each wish through
 * handleWish; every effect is reduced on the Android main looper, one at a time, against the
 * current state, which is written to the presentation model. The reduction's event goes to
 * handleEvent; what a subclass leaves to the base (errors, closing) reaches the screen through
 * events. The subscriptions live in the given CompositeDisposable.
 */
abstract class BaseFeature<S : Any, W : Any, Ef : Effect, Ev : Event>(
    private val disposable: CompositeDisposable,
) {

    lateinit var presentationModel: PresentationModel<S>

    private val wishes = PublishSubject.create<W>()
    private val stateSubject = BehaviorSubject.create<S>()
    private val eventSubject = PublishSubject.create<Ev>()

    /** The current state and each later one. */
    val states: Observable<S> get() = stateSubject

    /** The events left to the screen. */
    val events: Observable<Ev> get() = eventSubject

    protected abstract fun handleWish(state: S, wish: W): Observable<out Ef>

    protected abstract fun bootstrap(state: S): Observable<out Ef>

    protected abstract fun reduce(transition: StateTransition<S, Ef>): ReducedState<S, Ev>

    protected open fun handleEvent(event: Ev) {
        eventSubject.onNext(event)
    }

    /**
     * Starts the feature from the model's state; call once.
     */
    fun attach(model: PresentationModel<S>) {
        presentationModel = model
        stateSubject.onNext(model.state)
        val stateEffects = stateSubject.distinctUntilChanged().switchMap { bootstrap(it) }
        val wishEffects = wishes.flatMap { handleWish(presentationModel.state, it) }
        disposable.add(
            Observable.merge<Ef>(stateEffects, wishEffects)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::apply) { eventSubject.onError(it) }
        )
    }

    fun accept(wish: W) {
        wishes.onNext(wish)
    }

    private fun apply(effect: Ef) {
        val reduced = reduce(StateTransition(presentationModel.state, effect))
        if (reduced.state != presentationModel.state) {
            presentationModel.state = reduced.state
            stateSubject.onNext(reduced.state)
        }
        reduced.event?.let(::handleEvent)
    }
}
