package app.mgm.invite

/**
 * What the invite screen asks of its presenter, one wish for each of its buttons and the back
 * press.
 */
sealed interface InviteCrewMemberWish

data object ShareActivationLinkWish : InviteCrewMemberWish

data object GetSimForFriendWish : InviteCrewMemberWish

data object InviteFromContactsWish : InviteCrewMemberWish

data object AllowContactsAccessWish : InviteCrewMemberWish

data object ShowAccessContactsRationaleWish : InviteCrewMemberWish

data object ProceedWish : InviteCrewMemberWish

data object BackPressedWish : InviteCrewMemberWish
