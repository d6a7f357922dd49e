/*
 * Maps login status to LoggedInEffect, or to an onboarding effect with no deep link.
 */
package app.routing

import app.mvi.Effect
import io.reactivex.rxjava3.functions.Function

internal object LoggedInEffectMapper : Function<Boolean, Effect> {
  override fun apply(isLoggedIn: Boolean): Effect {
    return if (isLoggedIn) LoggedInEffect else StartInitialOnBoardingEffect(null)
  }
}
