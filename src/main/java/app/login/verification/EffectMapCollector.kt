/*
 * Adapts a collector of view states so that each emitted value is cast to GenericInputAction and
 * arrives wrapped in a VerificationCodeEffect as a right-hand Ior; a value of any other type fails
 * the cast.
 */
package app.login.verification

import arrow.core.Ior as ViewState
import app.ui.state.GenericInputAction
import kotlinx.coroutines.flow.FlowCollector

internal class ViewStateCollector<T>(
    private val downstream: FlowCollector<ViewState<Nothing, VerificationCodeEffect>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(
            ViewState.Right(
                VerificationCodeEffect(value as GenericInputAction)
            )
        )
    }
}
