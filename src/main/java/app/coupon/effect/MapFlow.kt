/*
 * On each collect, runs the filtered loaded states through MapCollector, so collectors receive
 * each state's coupon content in order.
 */
package app.coupon.effect

import coupon.content.CouponContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MapFlow(private val upstream: FilterIsInstanceFlow) : Flow<CouponContent> {

  override suspend fun collect(collector: FlowCollector<CouponContent>) {
    upstream.collect(MapCollector(collector))
  }
}
