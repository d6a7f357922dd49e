/*
 * Implements ResultListener by forwarding every call to actionsNavigator, and exposes navigator
 * for direct screen opens.
 */
package app.subscription.dashboard

import app.action.Action
import app.navigation4.AppNavigator
import app.gservices.ResultListener

class ActionsNavigatorDelegate(
    actionsNavigator: ResultListener,
    val navigator: AppNavigator
) : ResultListener by actionsNavigator
