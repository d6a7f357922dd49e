/*
 * Turns a stream of load results into reducer input, emitting exactly one ViewState per result.
 * Success becomes a Right holding a ContentEffect. Failure becomes Both, so an ErrorEvent and a
 * NavigateBackEffect are emitted together.
 */
package app.torrilin.history

import app.error2.ErrorInfo
import app.mvi.Effect
import app.mvi.ErrorEvent
import app.mvi.NavigateBackEffect
import app.lorritro.LorriTroContent
import app.core.Either
import arrow.core.Ior as ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ContentFlow(
    private val upstream: Flow<Either<ErrorInfo, LorriTroContent>>
) : Flow<ViewState<ErrorEvent, Effect>> {

    override suspend fun collect(collector: FlowCollector<ViewState<ErrorEvent, Effect>>) {
        // Upstream runs lazily, once for each collect call on this flow, and results are forwarded
        // in upstream order.
        upstream.collect { either ->
            collector.emit(
                when (either) {
                    is Either.Success -> ViewState.Right(
                        ContentEffect(either.value)
                    )

                    is Either.Failure -> ViewState.Both(
                        ErrorEvent(either.value),
                        NavigateBackEffect
                    )
                }
            )
        }
    }
}
