/*
 * Event carrying the optional deep link that onboarding opens with.
 */
package app.routing

import app.deeplink.model.DeepLinkNavigation
import app.mvi.Event

data class StartInitialOnBoardingEvent(
  val deepLinkNavigation: DeepLinkNavigation? = null
) : Event
