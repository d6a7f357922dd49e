package app.coupon.effect

import app.mvi.CloseEffect2
import arrow.core.Ior as ViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the [CloseEffect2] effect, which moves the coupon center into
 * [CouponCenterState.ContentfulLoading] before the removal result arrives.
 */
class EmptyEffectEmitter {
    suspend operator fun invoke(
        collector: FlowCollector<ViewState<Nothing, CloseEffect2>>,
    ) {
        // Content.reduce turns CloseEffect2 into ContentfulLoading, keeping the current content
        // visible.
        collector.emit(ViewState.Right(CloseEffect2))
    }
}
