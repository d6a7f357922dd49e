/*
 * Holds an AppEventHandler in a public property and has no other members.
 */
package app.browser

import app.gservices.AppEventHandler

class BrowserNavigator(val navigator: AppEventHandler)
