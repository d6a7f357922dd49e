/*
 * Delegates every ActionsNavigator call and also exposes a Navigator, which the presenter uses to
 * close.
 */
package app.garrevex

import app.navigation.ActionsNavigator
import app.navigation.Navigator

class NavigatingActionsNavigator(
         val actionsNavigator: ActionsNavigator,
         public val navigator: Navigator) : ActionsNavigator by actionsNavigator
