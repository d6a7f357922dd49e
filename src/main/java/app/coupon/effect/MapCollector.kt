/*
 * Maps each ContentLoaded state, one for one, to the coupon content held in its content data, and
 * emits that content downstream.
 */
package app.coupon.effect

import app.coupon.effect.CouponCenterState
import coupon.content.CouponContent
import kotlinx.coroutines.flow.FlowCollector

internal class MapCollector(private val downstream: FlowCollector<CouponContent>) : FlowCollector<CouponCenterState.ContentLoaded> {

  override suspend fun emit(value: CouponCenterState.ContentLoaded) {
    downstream.emit(value.contentData.couponContent)
  }
}
