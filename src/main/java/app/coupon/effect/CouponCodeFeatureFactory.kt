package app.coupon.effect

import app.coupon.AddCouponUseCase
import app.coupon.RemoveCouponUseCase
import app.home.section.SubscriptionContext
import app.mvi.InitialData
import app.navigation.NavigateBackWishMaker
import app.scheduler.DispatchersProvider

/**
 * Builds the coupon center's feature from its restored initial data, with the loader and the add
 * and remove use cases that the screen's wishes share.
 */
class CouponCodeFeatureFactory(
    private val dispatchersProvider: DispatchersProvider,
    private val contentLoader: CouponCenterContentLoader,
    private val addCoupon: AddCouponUseCase,
    private val removeCoupon: RemoveCouponUseCase,
) : CouponCodeFeature.Factory {
    override fun create(initialData: InitialData<SubscriptionContext, ViewState>): CouponCodeFeature =
        CouponCodeFeature(
            initialData,
            dispatchersProvider,
            contentLoader,
            NavigateBackWishMaker(),
            ConfirmRemoveCouponWishMaker(contentLoader, removeCoupon),
            CouponWishDependencies(contentLoader, addCoupon),
            AskRemoveCouponConfirmationWishMaker(),
            InputCouponCodeWishMaker(ValidateCouponCode()),
            NavigateToCouponDetailsWishMaker(),
        )
}
