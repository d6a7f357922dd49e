package com.soltevio.ui.main.mgm.invite

import app.mgm.invite.ShareActivationLinkWish
import app.mgm.invite.ShowAccessContactsRationaleWish

/**
 * The invite screen's callbacks: kind selects the wish that goes into the activity's channels
 * (the menu's taps through the debounced ones). 0 shares the activation link, and any other kind
 * (2) shows the contacts rationale after the permission was refused.
 */
class InviteCrewMemberActions(
    private val kind: Int,
    private val activity: InviteCrewMemberActivity,
) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> activity.inviteChannel.value.accept(ShareActivationLinkWish)
        else -> activity.serviceChannel.value.accept(ShowAccessContactsRationaleWish)
    }
}
