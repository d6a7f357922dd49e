package com.soltevio.ui.main.mgm.invite

import app.mgm.invite.BackPressedWish
import app.mgm.invite.GetSimForFriendWish
import app.mgm.invite.ProceedWish
import app.mgm.invite.ShareActivationLinkWish
import app.mgm.invite.ShowAccessContactsRationaleWish

/**
 * The invite screen's callbacks: kind selects the wish that goes into the activity's channels
 * (the menu's taps through the debounced ones). 0 shares the activation link, 1 opens the page of
 * a SIM for a friend, 2 shows the contacts rationale after the permission was refused, 3 proceeds
 * from the rationale, and any other kind goes back.
 */
class InviteCrewMemberActions(
    private val kind: Int,
    private val activity: InviteCrewMemberActivity,
) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> activity.inviteChannel.value.accept(ShareActivationLinkWish)
        1 -> activity.modelChannel.value.accept(GetSimForFriendWish)
        2 -> activity.serviceChannel.value.accept(ShowAccessContactsRationaleWish)
        3 -> activity.presentationChannel.value.accept(ProceedWish)
        else -> activity.defaultChannel.value.accept(BackPressedWish)
    }
}
