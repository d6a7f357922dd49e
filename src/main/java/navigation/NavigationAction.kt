package navigation

/** An action that a screen hands to navigation (the support screen's main action). */
typealias NavigationAction = app.action.Action
