package app.model

import app.mvi.PresentationModel
import java.io.Serializable

internal data class PaymentMethodsPresentationModel(
    val flow: PaymentFlow,
    private var state: SerializableTag = Initial
) : PresentationModel {

    override fun setState(serializable: Serializable) {
        // Only SerializableTag values are accepted; anything else throws ClassCastException.
        state = serializable as SerializableTag
    }

    override fun getState(): Serializable = state
}
