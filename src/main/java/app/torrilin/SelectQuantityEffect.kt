package app.torrilin

import app.mvi.Effect
import torrilin.TorriLinQuantitiesContent

/**
 * Carries the quantities content rebuilt around the chosen quantity.
 */
data class SelectQuantityEffect(
    val quantitiesContent: TorriLinQuantitiesContent
) : Effect
