package mnp.cancellation

import io.reactivex.rxjava3.core.Observable
import java.io.Serializable

/** Where the cancellation of a number porting stands; the model keeps it across restarts. */
interface CancellationState : Serializable

/** Nothing asked yet: binding the presenter starts listening for cancel requests. */
object Initial : CancellationState {
    private fun readResolve(): Any = Initial
    override fun toString(): String = "Initial"
}

/** Listening for the user's cancel request, or waiting for the cancellation's answer. */
object Loading : CancellationState {
    private fun readResolve(): Any = Loading
    override fun toString(): String = "Loading"
}

/** The screen that the cancellation presenter drives. */
interface LoadingView {
    fun render(state: CancellationState)

    /** One item each time the user confirms the cancellation. */
    fun cancelRequests(): Observable<Unit>
}
