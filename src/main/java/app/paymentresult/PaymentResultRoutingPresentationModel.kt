package app.paymentresult

import app.mvi.PresentationModel

/**
 * Holds only NoContext, so this model carries no screen data.
 */
data class PaymentResultRoutingPresentationModel(
    override var state: NoContext
) : PresentationModel<NoContext>
