package app.navigation

/** The screen's navigator. */
typealias Navigator = app.navigation4.AppNavigator

/** Carries out a backend action (opens its link, the chat, a tab ...). */
typealias ActionsNavigator = app.gservices.ResultListener
