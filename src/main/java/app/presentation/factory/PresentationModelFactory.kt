package app.presentation.factory

import events.EventChannel
import app.paymentresult.NoContext
import app.paymentresult.PaymentResultRoutingPresentationModel
import app.wish.ConfirmVerificationCodeWishMaker

class PresentationModelFactory(private val kind: Int) : () -> Any? {
    /**
     * Kinds 1 and 2 both build a new EventChannel; every kind other than 0–2 takes the else
     * branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> PaymentResultRoutingPresentationModel().apply { state = NoContext.instance }
        1 -> EventChannel<Any>()
        2 -> EventChannel<Any>()
        else -> ConfirmVerificationCodeWishMaker.instance
    }
}
