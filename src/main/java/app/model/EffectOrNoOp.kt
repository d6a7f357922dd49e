/*
 * Follows every reloaded effect except an ErrorContentEffect with ShowAddCardSuccessEffect, so a
 * failed reload reports only the error.
 */
package app.model

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import app.mvi.Effect
import app.mvi.ErrorContentEffect as ErrorEffect

object EffectOrNoOp : Function<Effect, Observable<Effect>> {
    override fun apply(r: Effect): Observable<Effect> {
        return if (r is ErrorEffect) {
            Observable.just(r)
        } else {
            // concat keeps the order, so the content effect reaches reduce before the success
            // effect.
            Observable.concat(Observable.just(r), Observable.just(PaymentMethodsFeature.ShowAddCardSuccessEffect as Effect))
        }
    }
}
