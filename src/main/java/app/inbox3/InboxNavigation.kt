/*
 * Bundles the navigator, analytics tracker and action result listener that the presenter uses when
 * handling events.
 */
package app.inbox3

import app.action.Action
import app.analytics.CompositeTracker
import app.gservices.AppEventHandler
import app.gservices.ResultListener

class InboxNavigation(
    val navigator: AppEventHandler,
    val tracker: CompositeTracker,
    val actionsNavigator: ResultListener
)
