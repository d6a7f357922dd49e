/*
 * Each collect starts a fresh collection of the upstream of nullable states through
 * FilterIsInstanceCollector, so collectors receive only ContentLoaded states, in upstream order.
 */
package app.coupon.effect

import app.coupon.effect.CouponCenterState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterIsInstanceFlow(
  private val upstream: Flow<CouponCenterState?>
) : Flow<CouponCenterState.ContentLoaded> {

  override suspend fun collect(collector: FlowCollector<CouponCenterState.ContentLoaded>) {
    upstream.collect(FilterIsInstanceCollector(collector))
  }
}
