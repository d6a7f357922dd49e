package app.presentation.factory

import app.paymentresult.NoContext
import app.paymentresult.PaymentResultRoutingPresentationModel
import app.wish.ConfirmVerificationCodeWishMaker

/** PresentationModelFactory's kinds for the payment-result routing (0) and the code verification (else), moved here unchanged. */
internal class PresentationModelFactoryOtherKinds(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> PaymentResultRoutingPresentationModel().apply { state = NoContext.instance }
        else -> ConfirmVerificationCodeWishMaker.instance
    }
}
