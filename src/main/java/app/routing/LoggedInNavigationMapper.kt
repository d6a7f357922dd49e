/*
 * Maps login status to an effect for the held deep link. Logged in navigates by it; otherwise
 * onboarding starts and carries it along.
 */
package app.routing

import app.deeplink.model.DeepLinkNavigation
import app.mvi.Effect
import io.reactivex.rxjava3.functions.Function

internal class LoggedInNavigationMapper(
  private val navigation: DeepLinkNavigation
) : Function<Boolean, Effect> {
  override fun apply(isLogged: Boolean): Effect {
    return if (isLogged) NavigateByDeepLinkEffect(navigation) else StartInitialOnBoardingEffect(navigation)
  }
}
