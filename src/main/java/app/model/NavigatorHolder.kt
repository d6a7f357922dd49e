/*
 * Holds one AppEventHandler, given at construction and exposed as navigator.
 */
package app.model

import app.gservices.AppEventHandler

internal class NavigatorHolder(
    val navigator: AppEventHandler
)
