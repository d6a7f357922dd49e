package app.checkout

import app.core.Either
import app.error2.ErrorInfo
import checkout.CheckoutResult
import checkout.StageResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A BLIK checkout's outcomes (the Either of ErrorInfo or CheckoutResult that CheckedMapper hands
 * on), each as the stage that finishes the checkout.
 */
internal class BlikCheckoutStateFlow(private val outcomes: Flow<Any>) : Flow<StageResult> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<StageResult>) =
        PaymentResultFlow(outcomes as Flow<Either<ErrorInfo, CheckoutResult>>).collect(collector)
}
