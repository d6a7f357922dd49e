package app.coupon.effect

import app.coupon.RemoveCouponUseCase
import app.home.section.SubscriptionContext
import app.mvi.Effect
import app.mvi.Event
import app.mvi.WishScope
import arrow.core.Ior
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

/**
 * Holds the dependencies used to handle the confirm-remove-coupon wish.
 *
 * Responsibilities:
 * - Provide the [CouponCenterContentLoader] used by [RemoveCouponWishProducer] to
 *   reload content after a successful removal.
 * - Provide the [RemoveCouponUseCase] that performs the removal.
 */
class ConfirmRemoveCouponWishMaker(

    /**
     * Loader responsible for reloading coupon center content after a removal.
     */
    val contentLoader: CouponCenterContentLoader,

    /**
     * Use case that performs the actual remove-coupon work.
     */
    val removeCoupon: RemoveCouponUseCase,
) {

    /**
     * Removes the applied coupon; then the content stays shown, loading, until it is reloaded.
     * Loading starts once the removal has answered: the loading state loads the content itself, and
     * a load started before the removal could bring the removed coupon back over the reloaded content.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    fun WishScope<SubscriptionContext, ViewState, Wish>.make(): Flow<Ior<Event, Effect>> =
        EffectFilterFlow(ContentDataMapFlow(ContentFilterFlow(flowOf(state).filterIsInstance())))
            .flatMapConcat {
                (RemoveCouponWishProducer(this@ConfirmRemoveCouponWishMaker, this)(it) as Flow<Ior<Event, Effect>>)
                    .onStart { EmptyEffectEmitter()(this) }
            }
}
