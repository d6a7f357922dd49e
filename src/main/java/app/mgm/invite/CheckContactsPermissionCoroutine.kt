/*
 * Asks the permission use cases for the contacts permission state, casting the result to
 * PermissionState.
 */
package app.mgm.invite

import app.permissions.PermissionState

internal suspend fun checkContactsPermission(useCases: InviteCrewMemberUseCases) =
    useCases.permissionUseCases.checkHealth() as PermissionState
