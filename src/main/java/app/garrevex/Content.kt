/*
 * State holding subscription details, which the presenter rebuilds from the model after most
 * effects.
 */
package app.garrevex

import app.dashboard.info.GarreVex

data class Content(public val details: GarreVex.Details) : GarreVexState
