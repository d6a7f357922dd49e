/*
 * Bundles the screen navigator with the listener that receives an action link's action.
 */
package app.routing

import app.gservices.ResultListener
import app.gservices.Navigator

class NavigatorHolder(
  val actionsNavigator: ResultListener,
  val navigator: Navigator
)
