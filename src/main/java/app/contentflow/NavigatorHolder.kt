/*
 * Holds the AppEventHandler that ContentProcessor uses to close the screen.
 */
package app.contentflow

import app.gservices.AppEventHandler

class NavigatorHolder(val navigator : AppEventHandler)
