/*
 * Wraps an AppEventHandler and exposes it publicly as navigator.
 */
package app.login.password

import app.gservices.AppEventHandler

class PasswordResetRouter(
    val navigator: AppEventHandler,
)
