package app.navigation3

/**
 * A destination of the Compose navigation graph; each one is a serializable class whose fields
 * are its arguments.
 */
interface NavRoute
