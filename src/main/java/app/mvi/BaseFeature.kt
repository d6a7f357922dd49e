package app.mvi

import app.startup.StateTransition
import context.Presenter
import events.EventStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Rx MVI feature, the presenter of its screen. The state it starts in (a new screen's or a restored
 * one) gives effects through bootstrap, once, and these lead it through its later states; each wish
 * of the screen gives effects through handleWish. Every effect is reduced on the Android
 * main looper, one at a time, against the current state, which is kept in the presentation model
 * (so it survives the view). The reduction's event goes to handleEvent; what a subclass leaves to
 * the base reaches the attached screen. The feature runs from the first bind until destroy; its
 * subscriptions live in the given CompositeDisposable.
 */
abstract class BaseFeature<S : Any, W : Any, Ef : Effect, Ev : Event>(
    private val disposable: CompositeDisposable,
) : Presenter<ScreenContract<W, S, Ev>, PresentationModel<S>>() {

    private val wishes = PublishSubject.create<W>()
    private val states = BehaviorSubject.create<S>()
    private val viewSubscriptions = CompositeDisposable()

    val presentationModel: PresentationModel<S> get() = model

    /** The valve of the feature's checkouts: open (true) while the feature awaits their results. */
    val loading: EventStore<Boolean> = EventStore<Boolean>().apply { accept(true) }

    protected abstract fun handleWish(state: S, wish: W): Observable<out Ef>

    protected abstract fun bootstrap(state: S): Observable<out Ef>

    protected abstract fun reduce(transition: StateTransition<S, Ef>): ReducedState<S, Ev>

    /** Events that a subclass does not handle itself go to the screen. */
    protected open fun handleEvent(event: Ev) {
        view?.handleEvent(event)
    }

    override fun bind(view: ScreenContract<W, S, Ev>?, model: PresentationModel<S>) {
        val started = states.hasValue()
        this.view = view
        this.model = model
        if (!started) start()
        if (view != null) {
            viewSubscriptions.add(view.events.subscribe(wishes::onNext))
            viewSubscriptions.add(states.subscribe(view::render))
        }
    }

    override fun detachView() {
        viewSubscriptions.clear()
        super.detachView()
    }

    override fun onDestroy() {
        viewSubscriptions.clear()
        disposable.clear()
    }

    private fun start() {
        states.onNext(model.state)
        val stateEffects = Observable.defer { bootstrap(model.state) }
        val wishEffects = wishes.flatMap { handleWish(model.state, it) }
        disposable.add(
            Observable.merge<Ef>(stateEffects, wishEffects)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::apply) { view?.onError(it) }
        )
    }

    private fun apply(effect: Ef) {
        val reduced = reduce(StateTransition(model.state, effect))
        if (reduced.state != model.state) {
            model.state = reduced.state
            states.onNext(reduced.state)
        }
        reduced.event?.let(::handleEvent)
    }
}
