/*
 * Bundles the logout use case that the profile submenu delegate runs.
 */
package app.navigation

import app.usecases.auth.LogoutUseCase

internal class LogOutUseCases(
    val logOut: LogoutUseCase,
)
