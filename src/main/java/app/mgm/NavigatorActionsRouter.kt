/*
 * Passes each onResult action to the wrapped listener and exposes navigator, which OfferPresenter
 * uses for close, link, chat, phone and email navigation.
 */
package app.mgm

import app.action.Action
import app.gservices.AppEventHandler as AppNavigator
import app.gservices.ResultListener as DismissDialogListener

class NavigatorActionsRouter(
    private val actionsNavigator: DismissDialogListener,
    val navigator: AppNavigator,
) : DismissDialogListener {
    override fun onResult(action: Action) = actionsNavigator.onResult(action)
}
