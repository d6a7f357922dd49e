package app.annotations

/**
 * Marks a class whose shape may still change.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ExperimentalMarker
