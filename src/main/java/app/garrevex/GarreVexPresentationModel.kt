/*
 * Holds a subscription and the screen state, which starts as Content built from its details.
 */
package app.garrevex

import app.dashboard.info.GarreVex
import app.mvi.PresentationModel

data class GarreVexPresentationModel(
        val subscription: GarreVex,
        override var state: GarreVexState = Content(subscription.details)
)
    : PresentationModel<GarreVexState>, java.io.Serializable
