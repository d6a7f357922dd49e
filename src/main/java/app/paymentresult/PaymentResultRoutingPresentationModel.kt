package app.paymentresult

import app.mvi.PresentationModel
import java.io.Serializable

/**
 * Holds only NoContext, so this model carries no screen data. Serializable, as the presenter's
 * binding saves it.
 */
data class PaymentResultRoutingPresentationModel(
    override var state: NoContext
) : PresentationModel<NoContext>, Serializable
