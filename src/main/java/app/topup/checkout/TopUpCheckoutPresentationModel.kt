/*
 * Serializable model whose mutable state can be any SerializableMarker, such as Loading.
 */
package app.topup.checkout

import app.mvi.PresentationModel
import java.io.Serializable

data class TopUpCheckoutPresentationModel(
    override var state: SerializableMarker
) : PresentationModel<SerializableMarker>, Serializable
