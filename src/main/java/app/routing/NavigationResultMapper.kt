/*
 * Chooses the effect stream for the resolved deep link. With no link, login status picks home or
 * plain onboarding. With an action link, login status picks navigation or onboarding with the
 * link. With a one-time token link, any active session is logged out first.
 */
package app.routing

import app.deeplink.model.DeepLinkNavigation
import app.deeplink.model.DeepLinkNavigation.ActionDeepLinkNavigation
import app.deeplink.model.DeepLinkNavigation.OneTimeTokenDeepLinkNavigation
import app.mvi.Effect
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

internal class NavigationResultMapper(
  private val result: Option<DeepLinkNavigation>,
  private val store: RoutingStore
) : Function<Unit, Observable<Effect>> {
  override fun apply(unit: Unit): Observable<Effect> {
    // Example: Some(token link) with an active session gives Right after logout. That becomes
    // NavigateByDeepLinkEffect, which the store turns into onboarding opened with that link.
    return when (result) {
      is None -> store.useCases.isLoggedIn().map(LoggedInEffectMapper)
      is Some -> when (val deepLinkNavigation = result.value) {
        is ActionDeepLinkNavigation -> store.useCases.isLoggedIn().map(LoggedInNavigationMapper(deepLinkNavigation))
        is OneTimeTokenDeepLinkNavigation -> store.useCases.logOutIfNeeded().map(
          ActionResultMapper(deepLinkNavigation)
        )
      }
    }
  }
}
