package app.routing

import app.gservices.AppEventHandler
import app.gservices.Navigator

/**
 * Action deep links go to actionsNavigator, and all other routes go through navigator.
 */
class NavigatorHolder(
  val actionsNavigator: AppEventHandler,
  val navigator: Navigator
)
