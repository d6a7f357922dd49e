/*
 * Serializable presentation model holding a reassignable RoutingState.
 */
package app.routing

import app.mvi.PresentationModel
import java.io.Serializable

data class RoutingPresentationModel(
  override var state: RoutingState
) : PresentationModel<RoutingState>, Serializable
