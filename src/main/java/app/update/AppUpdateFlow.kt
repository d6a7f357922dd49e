package app.update

/**
 * An in-app update as Play reports it: its kind (flexible, immediate, or not yet known) with the
 * step it has reached.
 */
sealed interface AppUpdateFlow {
    val state: AppUpdateState
}
