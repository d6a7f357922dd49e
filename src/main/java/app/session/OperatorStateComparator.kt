/*
 * Treats two reduced states as equal only when their states are equal and the newer one carries no
 * event.
 */
package app.session

import app.mvi.Event
import app.mvi.ReducedState

object OperatorStateComparator : io.reactivex.rxjava3.functions.BiPredicate<
    ReducedState<StoreAction, Event>,
    ReducedState<StoreAction, Event>
    > {
    override fun test(old: ReducedState<StoreAction, Event>, new: ReducedState<StoreAction, Event>) =
        old.state == new.state && new.event == null
}
