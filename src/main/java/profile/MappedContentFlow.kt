/*
 * Wraps a flow of content load results and turns each one into a view state as it is collected.
 * Nothing runs until collect is called. Collect then subscribes to the upstream through an adapter
 * collector, which maps every value and hands it on to the downstream collector in the same
 * coroutine.
 */
package profile

import app.core.Either
import arrow.core.Ior as ViewState
import app.error2.ErrorInfo
import app.mvi.Effect
import app.mvi.ErrorEvent
import app.mvi.NavigateBackEffect
import app.profile3.ProfileContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedContentFlow(
    private val upstream: Flow<Either<ErrorInfo, ProfileContent>>,
) : Flow<ViewState<ErrorEvent, Effect>> {
    override suspend fun collect(collector: FlowCollector<ViewState<ErrorEvent, Effect>>) {
        upstream.collect(collector.mapToViewState())
    }

    private fun FlowCollector<ViewState<ErrorEvent, Effect>>.mapToViewState() =
        object : FlowCollector<Either<ErrorInfo, ProfileContent>> {
            // A success becomes an effect-only Right holding the loaded content, with no error
            // event.
            override suspend fun emit(value: Either<ErrorInfo, ProfileContent>) =
                this@mapToViewState.emit(
                    when (value) {

                        is Either.Success -> ViewState.Right(ContentEffect(value.value))

                        // A failed load shows the error and navigates back
                        is Either.Failure -> ViewState.Both(ErrorEvent(value.error), NavigateBackEffect)
                    },
                )
        }
}
