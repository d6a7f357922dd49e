/*
 * Drives the browser screen through an MVI loop. The state starts as Initial, stateEffects sees
 * Initial and asks ContentProvider to build the page content, and reduce lets the current state
 * turn the resulting ContentEffect into Content. Wishes never change state directly: handleWish
 * maps them to one-shot events on the Left side or hands navigate-back wishes to
 * NavigateBackWishMaker, while effects on the Right side feed reduce.
 */
package app.browser

import app.mvi.Event
import app.mvi.AbstractViewModelDelegate
import app.mvi.Effect
import app.mvi.InitialData
import app.mvi.NoOpEffect
import app.mvi.ReducerFactory
import app.scheduler.DispatchersProvider
import browser.BrowserContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.navigation.NavigateBackWishMaker
import arrow.core.Ior as ViewState

internal class BrowserViewModel(
    initialData: InitialData<BrowserContext, WishTransformer>,
    dispatchersProvider: DispatchersProvider,
    private val contentLoader: ContentProvider,
    private val navigateBackWishMaker: NavigateBackWishMaker
) : AbstractViewModelDelegate<BrowserContext, WishTransformer, BrowserWish>(
    initialData,
    dispatchersProvider
) {

    override fun createInitialState(viewContext: BrowserContext?): WishTransformer {
        return Initial
    }

    /**
     * Each non-Wish branch emits exactly one Left event built from the wish's own data, so these
     * wishes never reach reduce.
     */
    override fun handleWish(wish: BrowserWish): Flow<ViewState<Event, Effect>> {
        return when (wish) {
            is OpenPdfUrlWish -> {
                flowOf(ViewState.Left(OpenPdfUrlEvent(wish.url)))
            }

            // NavigateBackWish is the Java-written Wish besides OpenPdfUrlWish.
            is Wish -> navigateBackWishMaker.make(wish)
            is ActionWish -> flowOf(ViewState.Left(ActionEvent(wish.action)))
            is OpenExternalBrowserWish -> flowOf(ViewState.Left(OpenExternalBrowserEvent(wish.url)))
        }
    }

    override fun reduce(state: WishTransformer, effect: Effect): WishTransformer {
        // Delegates to the state object itself, so Initial and Content each decide which effects
        // change them.
        return state.transform(effect)
    }

    override fun stateEffects(state: WishTransformer): Flow<ViewState<Event, Effect>> {
        // Only Initial triggers loading; Content and any other state yield NoOpEffect.
        return when (state) {
            is Initial -> {
                // The view context is required only here, in the Initial state, and contentLoader
                // builds its single ContentEffect from it.
                val context = requireViewContext()
                contentLoader(context)
            }

            else -> flowOf(ViewState.Right(NoOpEffect))
        }
    }

    interface BrowserViewModelFactory : ReducerFactory<BrowserContext, WishTransformer, BrowserViewModel>
}
