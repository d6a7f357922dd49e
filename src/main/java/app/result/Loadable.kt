package app.result

/**
 * A value that is loaded, or was not asked for.
 */
sealed interface Loadable<out T>

object NotLoaded : Loadable<Nothing>

data class Loaded<out T>(val value: T) : Loadable<T>
