/*
 * Last stage of the chain: occupied coupon content from the event filter flow becomes a left-sided
 * Ior, so each result carries an event and no effect.
 */
package app.coupon.effect

import app.mvi.Effect
import app.mvi.Event
import arrow.core.Ior as ViewState
import coupon.content.CouponOccupiedContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Turns occupied coupon content into an event asking to confirm the coupon's removal. */
internal class CouponContentMapFlow(
        private val upstream: CouponEventFilterFlow
) : Flow<ViewState<Event, Effect>> {

    override suspend fun collect(collector: FlowCollector<ViewState<Event, Effect>>) {
        upstream.collect(CouponContentMapCollector(collector))
    }

    class CouponContentMapCollector(
            private val downstream: FlowCollector<ViewState<Event, Effect>>
    ) : FlowCollector<CouponOccupiedContent> {
        override suspend fun emit(value: CouponOccupiedContent) {
            // Ior.Left holds only the event side; only the content's removal confirmation is
            // wrapped, and its other fields are not passed on.
            downstream.emit(ViewState.Left(AskRemoveCouponConfirmationEvent(value.removeCouponConfirmation)))
        }
    }
}
