/*
 * Turns the outcome of an action into an effect. Success navigates by the deep link given at
 * construction, and failure wraps the AppError in an error content effect.
 */
package app.routing

import app.deeplink.model.DeepLinkNavigation
import app.errors.AppError
import app.mvi.Effect
import app.mvi.ErrorContentEffect
import arrow.core.Either
import io.reactivex.rxjava3.functions.Function

internal class ActionResultMapper(
  private val navigation: DeepLinkNavigation
) : Function<Either<AppError, Unit>, Effect> {
  override fun apply(result: Either<AppError, Unit>): Effect {
    return when (result) {
      is Either.Right -> {
        NavigateByDeepLinkEffect(navigation)
      }
      is Either.Left -> {
        ErrorContentEffect(result.value)
      }
    }
  }
}
