package checkout.topup

import app.checkout.CheckoutSessionProcessUseCase
import checkout.CheckoutProcessResult
import checkout.CheckoutStage
import kotlinx.coroutines.flow.Flow

/**
 * The top-up checkout's use case that pays its order: the checkout session of the order's payment
 * method, whose stages' results the checkout maps to its screen (CheckoutStageEffectMapper).
 */
class CheckoutTopUpOrderUseCase(private val checkoutSession: CheckoutSessionProcessUseCase) {
    fun performPayment(stage: CheckoutStage): Flow<CheckoutProcessResult> = checkoutSession.checkout(stage)
}
