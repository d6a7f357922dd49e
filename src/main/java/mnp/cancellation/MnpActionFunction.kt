package mnp.cancellation

import app.error2.ErrorInfo
import app.input.InputChangedWish
import app.input.InputViewModel
import app.messages.ShowMessageWish
import app.subscription.ui.SubscriptionFragment

class MnpActionFunction(val id: Int, val tag: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val either = p1 as arrow.core.Either<*, *>
                val presenter = tag as MnpCancellationPresenter
                // A b_2 result completes through the interactor callback with true. An a_3 result
                // is shown as UnexpectedErrorState with its payload.
                when (either) {
                    is arrow.core.Either.Right<*> -> presenter.interactor.callback.onCompleted(true)
                    is arrow.core.Either.Left<*> -> presenter.setState(UnexpectedErrorState(either.value as ErrorInfo))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val wish = InputChangedWish(p1 as String)
                (tag as InputViewModel).dispatch(wish)
            }
            2 -> {
                val message = p1 as String
                (tag as SubscriptionFragment).wishes.h(ShowMessageWish(message))
            }
            else -> {
                // Only a type check: a non-Boolean throws before the callback runs, and the value
                // is ignored.
                p1 as Boolean
                (tag as () -> Any?).invoke()
            }
        }
    }
}
