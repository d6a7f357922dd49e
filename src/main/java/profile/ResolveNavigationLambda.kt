/*
 * Handles a chosen profile menu item. If the item's action is logout, it first runs the logout use
 * case and suspends until it finishes. It then emits an event-only view state that pairs the item
 * with the profile's subscription context from the current content state.
 */
package profile

import arrow.core.Ior as ViewState
import app.mvi.Effect
import app.mvi.Event
import app.profile3.MenuItem as SubMenuItem
import kotlinx.coroutines.flow.FlowCollector

class ResolveNavigationLambda(
    private val menuItemAction: ProfileMenuActionWish,
    private val delegate: ProfileDelegate,
    private val action: ContentState,
) : suspend (FlowCollector<ViewState<Event, Effect>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ViewState<Event, Effect>>) {
        // The logout item signs the user out before navigating
        if ((menuItemAction.menuItem as SubMenuItem).action == SubMenuItem.Action.Logout) {
            delegate.useCases.logOut.execute()
        }
        collector.emit(
            ViewState.Left(
                MenuActionEvent(
                    menuItemAction.menuItem,
                    action.contentData.profile.subscriptionContext,
                ),
            ),
        )
    }
}
