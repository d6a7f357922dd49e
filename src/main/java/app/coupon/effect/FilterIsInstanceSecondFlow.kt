/*
 * Each collect pulls the mapped coupon content through FilterIsInstanceSecondCollector, yielding
 * only available content; this is the outermost stage before the wish flow's flatMapConcat.
 */
package app.coupon.effect

import coupon.content.CouponAvailableContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilterIsInstanceSecondFlow(
  private val upstream: MapFlow
) : Flow<CouponAvailableContent> {

  override suspend fun collect(collector: FlowCollector<CouponAvailableContent>) {
    upstream.collect(FilterIsInstanceSecondCollector(collector))
  }
}
