/*
 * Narrows a flow of coupon center states to the loaded ones; it is the first stage of the chain
 * that the map and filter flows in this package build on.
 */
package app.coupon.effect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the states whose content has been loaded. */
internal class CouponConfirmationFilterFlow(
    private val source: Flow<CouponCenterState>
) : Flow<CouponCenterState.ContentLoaded> {

    override suspend fun collect(collector: FlowCollector<CouponCenterState.ContentLoaded>) {
        source.collect(CouponConfirmationFilterCollector(collector))
    }

    class CouponConfirmationFilterCollector(
        private val downstream: FlowCollector<CouponCenterState.ContentLoaded>
    ) : FlowCollector<CouponCenterState> {
        override suspend fun emit(value: CouponCenterState) {
            // Any other state is dropped without emitting, so downstream waits until a loaded
            // state arrives.
            if (value is CouponCenterState.ContentLoaded) {
                downstream.emit(value)
            }
        }
    }
}
