package mnp.cancellation

import app.error2.GenericError
import app.util2.NoOpLogger

class MnpErrorFunction(val id: Int, val tag: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val error = p1 as Throwable
                // A null message becomes an empty string, so GenericError always gets non-null
                // text.
                val state = UnexpectedErrorState(GenericError(error.message.orEmpty(), ""))
                (tag as MnpCancellationPresenter).setState(state)
                NoOpLogger.log("Contoso", error)
            }
            // The coupons kind (else) stands in MnpCancellationOtherKinds.kt, out of the build with its screen.
            else -> throw IllegalArgumentException("id " + id)
        }
    }
}
