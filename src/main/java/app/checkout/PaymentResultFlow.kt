/*
 * Adapts a flow of Either values, each holding error info or a checkout result, into a flow of
 * finish-stage results. Collection runs in the caller's coroutine. Each upstream item, success or
 * failure alike, is wrapped unchanged in FinishStageResult and emitted downstream before the next
 * item is read.
 */
package app.checkout

import app.core.Either
import app.error2.ErrorInfo
import checkout.CheckoutResult
import checkout.FinishStageResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentResultFlow(
    private val upstream: Flow<Either<ErrorInfo, CheckoutResult>>
) : Flow<FinishStageResult> {

    override suspend fun collect(collector: FlowCollector<FinishStageResult>) {
        upstream.collect(
            paymentResultCollector(collector)
        )
    }

    private fun paymentResultCollector(
        collector: FlowCollector<FinishStageResult>
    ) = PaymentResultCollector(collector)

    internal class PaymentResultCollector(
        private val upstreamCollector: FlowCollector<FinishStageResult>
    ) : FlowCollector<Either<ErrorInfo, CheckoutResult>> {

        // Failures are not filtered or rethrown here, so an error reaches downstream as an
        // ordinary emitted value.
        override suspend fun emit(value: Either<ErrorInfo, CheckoutResult>) {
            value
                .let(::FinishStageResult)
                .let {
                    upstreamCollector
                        .emit(it)
                }
        }
    }

}
