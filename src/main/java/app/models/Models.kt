package app.models

import app.navigation3.NavRoute

/**
 * The base type under which the navigation routes are registered for serialization.
 */
typealias Models = NavRoute
