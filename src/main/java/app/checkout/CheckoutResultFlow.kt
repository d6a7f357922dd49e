/*
 * Adapts a flow of nullable stage results into a flow of checkout process results. Collecting it
 * collects the upstream with a collector that wraps each value and emits it straight on to the
 * downstream collector, with no buffering and no extra coroutine.
 */
package app.checkout

import checkout.CheckoutProcessResult
import checkout.StageResult as CheckoutStageResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutResultFlow(
    private val upstream: Flow<CheckoutStageResult?>
) : Flow<CheckoutProcessResult> {

    override suspend fun collect(collector: FlowCollector<CheckoutProcessResult>) {
        upstream.collect(
            checkoutResultCollector(collector)
        )
    }

    private fun checkoutResultCollector(
        collector: FlowCollector<CheckoutProcessResult>
    ) = CheckoutResultCollector(collector)

    internal class CheckoutResultCollector(
        private val upstreamCollector: FlowCollector<CheckoutProcessResult>
    ) : FlowCollector<CheckoutStageResult?> {

        override suspend fun emit(value: CheckoutStageResult?) {
            // A null upstream value throws NullPointerException here, which ends the collection.
            upstreamCollector.emit(CheckoutProcessResult(value!!))
        }
    }

}
