/*
 * Builds a feature's running stream from a starting state: that state and the owner's wishes pass
 * through ActionHandler, actions are paired with the latest item of a replay channel and run by
 * the owner's actor, and both feed a scan whose reducer is EncoderHandler.
 */
package app.session

import app.action.ActionMapper
import app.contacts.ui.ActionHandler
import app.helpers.EncoderHandler
import app.mvi.BaseFeature
import app.mvi.Effect
import app.mvi.ReducedState
import java.io.Serializable

/** ActionTransformer's BaseFeature kind (else), moved here unchanged; nothing builds it (the features run their own loop). */
internal class ActionTransformerOtherKinds(val owner: Any, private val type: Int, val source: Any) {
    /**
     * Every type value takes the else branch.
     */
    fun apply(t: Any): io.reactivex.rxjava3.core.Observable<*> = when (type) {
        else -> {
            val state = t as Serializable
            io.reactivex.rxjava3.internal.functions.ObjectHelper.verifyPositive(1, "capacityHint")
            // Replays what it received to later subscribers; its buffer starts sized one.
            val eventChannel = io.reactivex.rxjava3.subjects.ReplaySubject.create<Any?>(1)
            val owner = owner as BaseFeature
            val wishes = io.reactivex.rxjava3.core.Observable.merge(io.reactivex.rxjava3.core.Observable.just(state), owner.wishes)
                .concatMap(ActionHandler(2, owner))
            val actions = source as io.reactivex.rxjava3.core.Observable<Any>
            // withLatestFrom drops any action that arrives before eventChannel has emitted
            // anything.
            val actionsWithState = io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom(actions, io.reactivex.rxjava3.functions.BiFunction<Any, Any?, Pair<Any, Any?>> { action, latest -> Pair(action, latest) }, eventChannel)
            val merged = io.reactivex.rxjava3.core.Observable.merge(wishes, owner.actor.act(actionsWithState, ActionMapper(2, owner)))
            // The scan emits its seed, ReducedState(state, null), before any merged item;
            // EffectConsumer receives the subscription's Disposable on subscribe, and disposal
            // runs nothing extra.
            io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle(
                io.reactivex.rxjava3.internal.operators.observable.ObservableScanSeed(
                    merged,
                    io.reactivex.rxjava3.internal.functions.Functions.justSupplier(ReducedState<Serializable>(state, null)),
                    EncoderHandler(3, owner)
                ),
                EffectConsumer(eventChannel, 1),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
            )
        }
    }
}
