/*
 * Turns an incoming action into an observable stream, choosing the behaviour by the integer kind
 * given at construction. Kind 0 runs the operator-selection loop: selections and confirm clicks
 * become effects, ResultReducer folds them into reduced states, and each state is fed back through
 * a replay channel so the next confirm click sees it. Kind 1 loads top-up checkout content. Any
 * other kind throws.
 */
package app.session

import app.mvi.Effect
import app.mvi.Event
import app.mvi.ReducedState
import app.rx.RxSchedulers as ObservableConverters
import app.rx.RxSchedulers as SingleSchedulers
import app.topup.checkout.TopUpCheckoutReducer
import app.topup.checkout.getContent
import app.topup2.TopUpCheckoutContext
import kotlinx.coroutines.rx3.rxSingle

class ActionTransformer(
    val owner: Any,
    private val type: Int,
    val source: Any
) : io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.Observable<*>> {
    /**
     * The owner, source and input are cast to the classes each kind expects, so mismatched
     * constructor arguments fail here with ClassCastException.
     */
    override fun apply(t: Any): io.reactivex.rxjava3.core.Observable<*> = when (type) {
        0 -> {
            val state = t as StoreAction
            // Only a content state starts the loop; any other state is re-emitted once with no
            // event.
            if (state is ContentState) {
                io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(1, "capacityHint")
                // Receives every reduced state from the doOnNext step below and, as a replay
                // subject, holds them for the click stream.
                val eventChannel = io.reactivex.rxjava3.subjects.ReplaySubject.create<Any?>(1)
                val owner = owner as OperatorSelectionViewModel
                val source = source as DashboardUseCases
                val operatorEffects = source.selectedOperator().map(ChooseOperatorMapper)
                val offerTypeEffects = source.selectedOfferType().map(ChooseOfferTypeMapper)
                // Confirm clicks are paired with the latest emitted state
                val updateEffects = io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom(source.confirmClicks(), io.reactivex.rxjava3.functions.BiFunction<Any, Any, Pair<Any, Any>> { click, latest -> Pair(click, latest) }, eventChannel as io.reactivex.rxjava3.core.Observable<Any>)
                    .flatMap(LoadOperatorsFunction(owner), Int.MAX_VALUE)
                val effects = io.reactivex.rxjava3.core.Observable.merge<Effect>(operatorEffects, offerTypeEffects, updateEffects)
                    // A seeded scan emits the seed first, and the seed also passes through
                    // doOnNext, so the channel holds a state before any click is paired with it.
                    io.reactivex.rxjava3.internal.operators.observable.ObservableScanSeed(
                        effects,
                        io.reactivex.rxjava3.internal.functions.Functions.justSupplier(ReducedState<ContentState, Event>(state, null)),
                        ResultReducer(owner)
                    ).doOnNext(
                    EffectConsumer(eventChannel, 0))
            } else io.reactivex.rxjava3.core.Observable.just(ReducedState(state, null))
        }
        1 -> {
            t as Unit
            val useCases = (owner as TopUpCheckoutReducer).useCases
            val context = source as TopUpCheckoutContext
            // rxSingle is cold, so getContent runs only once the resulting observable is
            // subscribed.
            val contentSingle = rxSingle { useCases.getContent(context) }
            val dispatcher = useCases.dispatcher
            ObservableConverters.toObservable(
                dispatcher,
                SingleSchedulers.subscribeOn(dispatcher, contentSingle),
                "toObservable(...)"
            )
        }
        // The BaseFeature kind stands in ActionTransformerOtherKinds.kt, out of the build: nothing builds it.
        else -> throw IllegalArgumentException("type " + type)
    }
}
