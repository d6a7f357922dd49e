package app.navigation

/**
 * The profile submenu's view state (a Payload); Content is its only case.
 */
sealed interface ViewState : Payload
