/*
 * Maps an input to an observable by kind. Kind 0 routes a screen state: content and
 * unexpected-error states pass through unchanged, while loading and empty states start the initial
 * load from createEffects.
 */
package app.session

import app.error2.ErrorInfo as DomainError
import app.core.Either
import app.inbox3.InboxDetailsPresenter
import app.mvi.ErrorContentEffect
import app.presenter.NewReducerWithMvi
import inbox.model.InboxMessage

class StateEffectMapper(
    private val owner: NewReducerWithMvi<*, *>,
    private val type: Int
) : io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.Observable<*>> {
    /**
     * Any other kind expects an Either: a success marks the message read through the owner, which
     * must be an InboxDetailsPresenter, and a failure becomes an ErrorContentEffect with the error
     * cast to the domain error type.
     */
    override fun apply(t: Any): io.reactivex.rxjava3.core.Observable<*> = when (type) {
        0 -> when (val state = t as StoreAction) {
            is ContentState, is UnexpectedError -> io.reactivex.rxjava3.core.Observable.just(state)
            is LoadingState ->
                OperatorSelectionViewModel.createEffects(owner as OperatorSelectionViewModel)
            is EmptyState -> OperatorSelectionViewModel.createEffects(owner as OperatorSelectionViewModel)
            else -> throw NoWhenBranchMatchedException()
        }
        else -> when (val either = t as Either<*, *>) {
            is Either.Success -> (owner as InboxDetailsPresenter).markRead(either.value as InboxMessage)
            is Either.Failure -> io.reactivex.rxjava3.core.Observable.just(ErrorContentEffect(either.error as DomainError))
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
