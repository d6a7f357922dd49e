/*
 * Wraps the AppEventHandler that the reducer uses to close the screen and open the browser.
 */
package app.recurring.summary

import app.gservices.AppEventHandler

class NavigatorHolder(
    val navigator: AppEventHandler
)
