/*
 * Carries the AppEventHandler that BlikCodeViewModel uses to open screens and close.
 */
package app.verification.state

import app.gservices.AppEventHandler

class NavigationHolder(
    val navigator: AppEventHandler
)
