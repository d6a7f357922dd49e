package app.navigation

import app.backnavigation.NavigateBackWishMaker
import app.mvi.AbstractViewModelDelegate
import app.mvi.InitialData
import app.mvi.NoOpEffect
import app.mvi.ReducerFactory
import app.output.Output
import app.profile3.MenuItem as MenuItem2
import app.scheduler.DispatchersProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class ProfileSubmenuDelegate internal constructor(
    viewState: InitialData<ProfileSubmenuContext, ViewState>?,
    dispatchersProvider: DispatchersProvider,
    private val useCases: LogOutUseCases,
    private val navigateBackWishMaker: NavigateBackWishMaker,
) : AbstractViewModelDelegate<ProfileSubmenuContext, ViewState>(viewState, dispatchersProvider) {

    override fun createInitialState(viewContext: ProfileSubmenuContext?): ViewState {
        // A null context throws IllegalArgumentException, so this delegate cannot start without a
        // menu item.
        return Content(menuItem = requireNotNull(viewContext).menuItem)
    }

    /**
     * The when has no else branch, so each Wish subtype needs its own branch here.
     */
    override fun handleWish(wish: Wish): Flow<*> = when (wish) {
        is ProfileMenuActionWish -> resolveNavigation(wish)
        is ProfileNavigateBackWish -> navigateBackWishMaker.make(wish)
    }

    // Menu actions are only handled while the menu content is shown.
    private fun resolveNavigation(wish: ProfileMenuActionWish): Flow<*> =
        if (viewState.value is Content) {
            // The flow is cold: the state check runs when the wish is handled, but logout and
            // emission run only when collected.
            flow {
                // The event is emitted only after execute() returns; if it throws, no event is
                // emitted.
                if (wish.menuItem.kind == MenuItem2.Kind.Logout) {
                    useCases.logOut.execute()
                }
                emit(
                    Output.Event(
                        MenuActionEvent(
                            wish.menuItem,
                            requireViewContext().subscriptionContext
                        )
                    )
                )
            }
        } else {
            // Emits nothing, so the wish has no effect.
            emptyFlow<Any>()
        }

    /**
     * Always a single NoOpEffect, whatever the state.
     */
    override fun stateEffects(state: ViewState) = flowOf(Output.Effect(NoOpEffect))

    interface Factory : ReducerFactory<ProfileSubmenuContext, ViewState, ProfileSubmenuDelegate>
}
