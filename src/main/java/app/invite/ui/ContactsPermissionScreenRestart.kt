package app.invite.ui

import androidx.compose.runtime.Composer

/**
 * Draws ContactsPermissionScreen again with the same arguments when its content changes (its
 * restart scope's block); the low bit of changed marks the call as forced.
 */
class ContactsPermissionScreenRestart(
    private val modifier: androidx.compose.ui.Modifier,
    private val onPermitContactsClick: () -> Unit,
    private val onOpenPrivacyPolicyClick: () -> Unit,
    private val inviteAcceptContactsInfo: String,
    private val invitePrivacyPolicy: String,
    private val inviteAcceptContactsPermissionButton: String,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ContactsPermissionScreen(
        modifier, onPermitContactsClick, onOpenPrivacyPolicyClick, inviteAcceptContactsInfo, invitePrivacyPolicy,
        inviteAcceptContactsPermissionButton, composer, changed or 1,
    )
}
