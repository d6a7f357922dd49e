package permission

/** Why the contacts may not be read: not asked for yet, or refused by the user. */
typealias PermissionStatus = app.permissions.PermissionResult
