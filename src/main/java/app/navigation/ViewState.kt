package app.navigation

import java.io.Serializable

/**
 * The profile submenu's view state; Content is its only case.
 */
sealed interface ViewState : Serializable
