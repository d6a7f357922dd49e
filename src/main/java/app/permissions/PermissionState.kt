package app.permissions

/**
 * Whether the app holds a runtime permission (the contacts permission for the crew invitation).
 */
enum class PermissionState {
    Granted,
    NotGranted,
}
