/*
 * Screen delegate that builds its state from a successful checkout result, emits no state effects,
 * and passes each top-up wish on for back navigation. A checkout result must be supplied when the
 * delegate is created, because building the initial state rejects null.
 */
package app.di2

import app.mvi.AbstractViewModelDelegate
import app.mvi.InitialData
import app.mvi.NoOpEffect
import app.mvi.ReducerFactory
import app.scheduler.DispatchersProvider
import checkout.CheckoutResult
import kotlinx.coroutines.flow.flowOf
import app.navigation.NavigateBackWishMaker
import arrow.core.Ior

class ContentWishHandler(
        initialData: InitialData<CheckoutResult.CheckoutSuccess, ContentState>,
        dispatchersProvider: DispatchersProvider,
        private val navigateBackWishMaker: NavigateBackWishMaker
) : AbstractViewModelDelegate<CheckoutResult.CheckoutSuccess, ContentState, ContentWish>(
        initialData, dispatchersProvider
) {

    /**
     * Every state produces one no-op effect, wrapped as the right side of an Ior.
     */
    override fun stateEffects(state: ContentState) = flowOf(Ior.Right(NoOpEffect))

    /**
     * requireNotNull throws IllegalArgumentException when no checkout result was passed in.
     */
    override fun createInitialState(params: CheckoutResult.CheckoutSuccess?): ContentState = ContentState.Content(requireNotNull(params))

    /**
     * A TopUpCheckoutAction wish is passed to the navigate-back maker, and the maker's result is
     * returned.
     */
    override fun handleWish(wish: ContentWish) = when (wish) {
        is TopUpCheckoutAction -> navigateBackWishMaker.make(wish)
    }

    interface Factory : ReducerFactory<CheckoutResult.CheckoutSuccess, ContentState, ContentWishHandler>

}
