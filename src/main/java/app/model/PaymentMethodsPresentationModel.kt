/*
 * Pairs a PaymentFlow with a state that can be reassigned and starts at Idle, and is itself
 * Serializable.
 */
package app.model

import app.mvi.PresentationModel
import java.io.Serializable

internal data class PaymentMethodsPresentationModel(
    val flow: PaymentFlow,
    override var state: PaymentMethodsState = Idle
) : PresentationModel<PaymentMethodsState>, Serializable
