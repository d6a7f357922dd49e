package app.coupon.effect

import app.coupon.AddCouponUseCase
import app.home.section.SubscriptionContext
import app.mvi.Effect
import app.mvi.Event
import app.mvi.WishScope
import arrow.core.Ior
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

/**
 * Groups the loader for reloading content and the use case adding coupons.
 */
class CouponWishDependencies(
  val contentLoader: CouponCenterContentLoader,
  val confirmCoupon: AddCouponUseCase,
) {

  /**
   * Adds the code typed into the available content; then the content stays shown, loading, until it
   * is reloaded. Loading starts once the add has answered: the loading state loads the content
   * itself, and a load answered before the add would end the loading without the added coupon.
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  fun WishScope<SubscriptionContext, ViewState, Wish>.make(): Flow<Ior<Event, Effect>> =
    FilterIsInstanceSecondFlow(MapFlow(FilterIsInstanceFlow(flowOf(state as? CouponCenterState))))
      .flatMapConcat { MakeWishSuspendLambda(this@CouponWishDependencies, this)(it).onStart { CollectSuccessLambda()(this) } }
}
