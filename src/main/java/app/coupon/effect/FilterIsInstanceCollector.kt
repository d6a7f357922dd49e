/*
 * Forwards only ContentLoaded states to the downstream collector; a null state, as from a failed
 * safe cast, and any other state are dropped silently.
 */
package app.coupon.effect

import app.coupon.effect.CouponCenterState
import kotlinx.coroutines.flow.FlowCollector

internal class FilterIsInstanceCollector(
  private val downstream: FlowCollector<CouponCenterState.ContentLoaded>
) : FlowCollector<CouponCenterState?> {

  override suspend fun emit(value: CouponCenterState?) {
    if (value is CouponCenterState.ContentLoaded) {
      downstream.emit(value)
    }
  }
}
