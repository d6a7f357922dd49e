/*
 * Event built by RoutingStore.reduce that carries the deep link to navigate by.
 */
package app.routing

import app.deeplink.model.DeepLinkNavigation
import app.mvi.Event

data class NavigateByDeepLinkEvent(
  val deepLinkNavigation: DeepLinkNavigation
) : Event
