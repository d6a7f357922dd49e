/*
 * Turns a flow of verification outcomes, each an Either of error info or checkout result, into
 * finish-stage results. Collecting it subscribes a wrapping collector to the upstream. Every item
 * is wrapped and forwarded in order on the collecting coroutine, and collection ends when the
 * upstream completes or throws.
 */
package app.checkout

import app.core.Either
import app.error2.ErrorInfo
import checkout.CheckoutResult
import checkout.FinishStageResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VerifyOrderResultFlow(
    private val upstream: Flow<Either<ErrorInfo, CheckoutResult>>
) : Flow<FinishStageResult> {

    override suspend fun collect(collector: FlowCollector<FinishStageResult>) {
        upstream.collect(
            collector = verifyOrderResultCollector(collector)
        )
    }

    private fun verifyOrderResultCollector(
        collector: FlowCollector<FinishStageResult>
    ) = VerifyOrderResultCollector(collector)

    internal class VerifyOrderResultCollector(
        private val upstreamCollector: FlowCollector<FinishStageResult>
    ) : FlowCollector<Either<ErrorInfo, CheckoutResult>> {

        // Success and failure both pass through unchanged inside the wrapper, and nothing here
        // maps or drops errors.
        override suspend fun emit(value: Either<ErrorInfo, CheckoutResult>) {
            value
                .let(::FinishStageResult)
                .let {
                    upstreamCollector.emit(it)
                }
        }
    }
}
