/*
 * Turns screen wishes into flows of events and effects, and folds effects into a new view state.
 * handleWish picks a maker by wish type, reduce hands each effect to the current state's own
 * reduce, and stateEffects decides from the state whether content must be requested.
 */
package app.coupon.effect

import app.home.section.SubscriptionContext
import app.mvi.AbstractViewModelDelegate
import app.mvi.Effect
import app.mvi.Event
import app.mvi.InitialData
import app.mvi.NoOpEffect
import app.mvi.ReducerFactory
import app.navigation.NavigateBackWishMaker
import app.scheduler.DispatchersProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Routes each wish to its maker. Through stateEffects each state but ContentLoaded loads the
 * content once.
 */
class CouponCodeFeature(
    viewState: InitialData<SubscriptionContext, ViewState>,
    dispatchersProvider: DispatchersProvider,
    val contentLoader: CouponCenterContentLoader,
    val navigateBackWishMaker: NavigateBackWishMaker,
    val confirmRemoveCouponWishMaker: ConfirmRemoveCouponWishMaker,
    private val confirmCouponCodeWishMaker: CouponWishDependencies,
    private val askRemoveCouponConfirmationWishMaker: AskRemoveCouponConfirmationWishMaker,
    private val inputCouponCodeWishMaker: InputCouponCodeWishMaker,
    private val navigateToCouponDetailsWishMaker: NavigateToCouponDetailsWishMaker
) : AbstractViewModelDelegate<SubscriptionContext, ViewState, Wish>(
    viewState,
    dispatchersProvider = dispatchersProvider
) {
    /**
     * The view context is ignored, so every screen starts in InitialState.
     */
    override fun createInitialState(viewContext: SubscriptionContext?): ViewState = InitialState

    /**
     * Close and details navigation call their makers directly; the other wishes run their maker
     * inside a WishScope built from the wish.
     */
    override fun handleWish(wish: Wish): Flow<arrow.core.Ior<Event, Effect>> = when (wish) {
        is CloseCouponWish -> navigateBackWishMaker.make(wish)
        is ConfirmCouponCodeWish -> createWishScope(wish)
            .run {
                // with puts the maker in scope, so its make, an extension on WishScope, runs on
                // the scope that run received.
                with(confirmCouponCodeWishMaker) { make() }
            }

        is InputCodeWish -> createWishScope(
            wish
        ).run { with(inputCouponCodeWishMaker) { make() } }

        is AskRemoveCouponConfirmationWish -> createWishScope(
            wish
        ).run { with(askRemoveCouponConfirmationWishMaker) { make() } }

        is ConfirmRemoveCouponWish -> createWishScope(wish)
            .run {
                with(confirmRemoveCouponWishMaker) { make() }
            }

        is NavigateToCouponDetailsWish -> navigateToCouponDetailsWishMaker
            .make(
                NavigateToCouponDetailsEvent(
                    couponDetailsContent = wish.couponDetailsContent
                )
            )
    }

    /**
     * Each state type holds its own transitions; for example, LoadingState given a ContentEffect
     * becomes ContentLoaded.
     */
    override fun reduce(state: ViewState, effect: Effect): ViewState = state.reduce(effect)

    override fun stateEffects(state: ViewState): Flow<arrow.core.Ior<Event, Effect>> =
        when (state) {
            // All three states that are not yet loaded share this branch, so a content load is
            // requested for any of them.
            InitialState, LoadingState, is CouponCenterState.ContentLoading ->
                contentLoader.loadContent(requireViewContext())

            is CouponCenterState.ContentLoaded -> flowOf(arrow.core.Ior.Right(NoOpEffect))
        }

    interface Factory : ReducerFactory<SubscriptionContext, ViewState, CouponCodeFeature>
}
