package app.push

/**
 * The outcome of asking for the push notification permission.
 */
enum class PushPermissionResult {
    AlreadyGranted,
    Granted,
    NotGranted,
}
