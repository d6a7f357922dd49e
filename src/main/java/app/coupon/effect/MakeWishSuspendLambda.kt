/*
 * Adds the typed code through the use case and turns its answer into a flow of view states. On
 * success, the reloaded content states are paired with the success event. A validation failure
 * gives one effect that relabels the input action with the error message. Any other failure gives
 * one state pairing an error event with navigating back.
 */
package app.coupon.effect

import app.home.section.SubscriptionContext
import app.mvi.Effect
import app.core.Either
import app.mvi.ErrorEvent
import app.mvi.Event
import app.mvi.NavigateBackEffect
import arrow.core.Ior as ViewState
import app.mvi.WishScope
import app.error2.ValidationError
import app.ui.state.GenericDoneContent
import coupon.content.CouponAvailableContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class MakeWishSuspendLambda(
  private val deps: CouponWishDependencies,
  private val input: WishScope<SubscriptionContext, app.coupon.effect.ViewState, Wish>
) {

  suspend operator fun invoke(content: CouponAvailableContent): Flow<ViewState<out Event, out Effect>> {
    val subscription = input.context
    // Throws IllegalArgumentException when the scope has no context, before any add is attempted.
    requireNotNull(subscription)
    return when (val result = deps.confirmCoupon.addCoupon(subscription, content.inputCodeAction.input)) {
      is Either.Success -> {
        // The cast throws ClassCastException if the success value is not GenericDoneContent.
        val couponState = result.value as GenericDoneContent
        // Reload the content without its CloseEffect2 states and pair every effect with the success event.
        MapResultFlow(FilterNotFlow(deps.contentLoader.loadContent(subscription)), couponState)
      }
      is Either.Failure -> {
        val failure = result.value
        flowOf<ViewState<out Event, out Effect>>(
          if (failure is ValidationError) ViewState.Right(
            ValidationErrorEffect(content.inputCodeAction.copy(label = failure.message))
          )
          else ViewState.Both(ErrorEvent(failure), NavigateBackEffect)
        )
      }
    }
  }

}
