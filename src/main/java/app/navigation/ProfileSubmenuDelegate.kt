/*
 * Drives the profile submenu as an MVI delegate. It builds the initial state from the view
 * context's menu item and turns each wish into a flow of events or effects. While the state is
 * Content, a menu action wish may first run logout and then emits a MenuActionEvent with the
 * context's subscription context. Every other wish goes to the navigate-back wish maker. The view
 * context must be present, because both state creation and event building require it.
 */
package app.navigation

import app.mvi.AbstractViewModelDelegate
import app.mvi.Effect
import app.mvi.Event
import app.mvi.InitialData
import app.mvi.NoOpEffect
import app.mvi.ReducerFactory
import app.profile3.MenuItem as MenuItem2
import app.scheduler.DispatchersProvider
import arrow.core.Ior
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class ProfileSubmenuDelegate internal constructor(
    viewState: InitialData<ProfileSubmenuContext, ViewState>?,
    dispatchersProvider: DispatchersProvider,
    private val useCases: LogOutUseCases,
    private val navigateBackWishMaker: NavigateBackWishMaker,
) : AbstractViewModelDelegate<ProfileSubmenuContext, ViewState, Wish>(viewState, dispatchersProvider) {

    override fun createInitialState(viewContext: ProfileSubmenuContext?): ViewState {
        // requireNotNull throws when the delegate gets no view context, so creation fails instead
        // of producing a state without a menu item.
        return Content(menuItem = requireNotNull(viewContext).menuItem)
    }

    /**
     * Wish is a Java interface, so the when needs an else branch: NavigateBackWish, the other
     * Wish, takes it.
     */
    override fun handleWish(wish: Wish): Flow<Ior<Event, Effect>> = when (wish) {
        is ProfileMenuActionWish -> resolveNavigation(wish)
        else -> navigateBackWishMaker.make(wish)
    }

    // Menu actions are only handled while the menu content is shown.
    private fun resolveNavigation(wish: ProfileMenuActionWish): Flow<Ior<Event, Effect>> =
        if (viewState.value is Content) {
            flow {
                // Logout runs inside the flow body, so it happens only when the flow is collected
                // and before the event is emitted; if execute throws, no event is emitted.
                if (wish.menuItem.action == MenuItem2.Action.Logout) {
                    useCases.logOut.execute()
                }
                emit(
                    Ior.Left(
                        MenuActionEvent(
                            wish.menuItem,
                            requireViewContext().subscriptionContext
                        )
                    )
                )
            }
        } else {
            emptyFlow()
        }

    /**
     * Always a single NoOpEffect, whatever the state.
     */
    override fun stateEffects(state: ViewState): Flow<Ior<Event, Effect>> = flowOf(Ior.Right(NoOpEffect))

    interface Factory : ReducerFactory<ProfileSubmenuContext, ViewState, ProfileSubmenuDelegate>
}
