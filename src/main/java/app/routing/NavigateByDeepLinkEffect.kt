/*
 * Effect asking the routing store to navigate by the wrapped deep link.
 */
package app.routing

import app.deeplink.model.DeepLinkNavigation
import app.mvi.Effect

data class NavigateByDeepLinkEffect(
  val deepLinkNavigation: DeepLinkNavigation
) : Effect
