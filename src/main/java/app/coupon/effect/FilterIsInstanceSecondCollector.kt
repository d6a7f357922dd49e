/*
 * Forwards only CouponAvailableContent to the downstream collector; null and any other kind of
 * coupon content are dropped, so the add step never sees them.
 */
package app.coupon.effect

import coupon.content.CouponAvailableContent
import coupon.content.CouponContent
import kotlinx.coroutines.flow.FlowCollector

internal class FilterIsInstanceSecondCollector(
  private val downstream: FlowCollector<CouponAvailableContent>
) : FlowCollector<CouponContent?> {

  override suspend fun emit(value: CouponContent?) {
    if (value is CouponAvailableContent) {
      downstream.emit(value)
    }
  }
}
