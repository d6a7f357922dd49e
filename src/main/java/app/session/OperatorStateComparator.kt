package app.session

import app.mvi.ReducedState

object OperatorStateComparator : io.reactivex.rxjava3.functions.BiPredicate<
    ReducedState<PlainContentState>,
    ReducedState<PlainContentState>
    > {
    /**
     * States count as equal only when new carries no event. A CloseScreenEvent is therefore never
     * taken as a repeat, even with the same state.
     */
    override fun test(old: ReducedState<PlainContentState>, new: ReducedState<PlainContentState>) =
        old.state == new.state && new.event == null
}
