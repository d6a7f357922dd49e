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
                val either = p1 as Z2.a_2<*, *>
                val presenter = tag as MnpCancellationPresenter
                // A b_2 result completes through the interactor callback with true. An a_3 result
                // is shown as UnexpectedErrorState with its payload.
                when (either) {
                    is Z2.a_2.b_2<*> -> presenter.interactor.callback.onCompleted(true)
                    is Z2.a_2.a_3<*> -> presenter.setState(UnexpectedErrorState(either.a as ErrorInfo))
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
