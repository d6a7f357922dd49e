package app.update

/**
 * The step an in-app update has reached.
 */
enum class AppUpdateState {
    NoUpdateNeeded,
    UserAskedForUpdate,
    InProgress,
    CompletingInstallation,
}
