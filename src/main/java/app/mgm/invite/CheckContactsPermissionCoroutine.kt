package app.mgm.invite

/**
 * Suspends until the contacts permission checker returns its state.
 */
internal suspend fun checkContactsPermission(useCases: InviteCrewMemberUseCases) =
    useCases.permissionUseCases.contactsPermissionChecker.check()
