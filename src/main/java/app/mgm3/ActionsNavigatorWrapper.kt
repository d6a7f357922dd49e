/*
 * Forwards all ResultListener calls to one object and exposes a separate event handler.
 */
package app.mgm3

import app.gservices.AppEventHandler
import app.gservices.ResultListener

class ActionsNavigatorWrapper(private val actionsNavigator: ResultListener, val navigator: AppEventHandler) :
    ResultListener by actionsNavigator
