package app.permissions

/**
 * Why the contacts may not be read: not asked for yet, or refused by the user.
 */
enum class PermissionResult {
    NotGranted,
    Rejected,
}
