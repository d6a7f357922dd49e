/*
 * Exposes an AppEventHandler as navigator, with ResultListener calls passed to actionsNavigator.
 */
package app.events2

import app.gservices.AppEventHandler
import app.gservices.ResultListener

class ActionNavigatorAdapter(
    private val actionsNavigator: ResultListener,
    val navigator: AppEventHandler
) : ResultListener by actionsNavigator
