package app.subscription.dashboard

import app.action.Action
import app.gservices.AppEventHandler
import app.gservices.ResultListener

/**
 * Listener calls forward to actionsNavigator; navigator opens screens directly.
 */
class ActionsNavigatorDelegate(
    actionsNavigator: ResultListener<Action>,
    val navigator: AppEventHandler
) : ResultListener<Action> by actionsNavigator
