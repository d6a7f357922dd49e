package app.actions

/** The app's navigation action under the package name that the crew dashboard's list content imports it by. */
typealias Action = app.action.Action
