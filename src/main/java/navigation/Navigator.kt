package navigation

/** The screens' navigator (the MVP screens name it so). */
typealias Navigator = app.navigation4.AppNavigator
