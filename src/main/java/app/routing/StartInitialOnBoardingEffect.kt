/*
 * Effect starting onboarding; the deep link defaults to null when none is pending.
 */
package app.routing

import app.deeplink.model.DeepLinkNavigation
import app.mvi.Effect

data class StartInitialOnBoardingEffect(
  val deepLinkNavigation: DeepLinkNavigation? = null
) : Effect
