package mnp.cancellation

import app.error2.ErrorInfo

class MnpActionFunction(val id: Int, val tag: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val either = p1 as app.core.Either<*, *>
                val presenter = tag as MnpCancellationPresenter
                // A success completes through the interactor callback with true. A failure is shown
                // as UnexpectedErrorState with its error.
                when (either) {
                    is app.core.Either.Success<*> -> presenter.interactor.callback.onCompleted(true)
                    is app.core.Either.Failure<*> -> presenter.setState(UnexpectedErrorState(either.error as ErrorInfo))
                }
            }
            // The input (1), subscription (2) and thunk (else) kinds stand in MnpCancellationOtherKinds.kt,
            // out of the build with the screens that use them.
            else -> throw IllegalArgumentException("id " + id)
        }
    }
}
