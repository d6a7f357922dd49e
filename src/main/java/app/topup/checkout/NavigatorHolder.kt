/*
 * Holds the app event handler exposed as the checkout navigator.
 */
package app.topup.checkout

import app.gservices.AppEventHandler

class NavigatorHolder(
    val navigator: AppEventHandler
)
