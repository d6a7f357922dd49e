/*
 * Holds the texts, link and flag for the invite menu and the contacts-access rationale. Of these,
 * reduce reads only getSimForFriendLink and isBrowserFullScreen. All fields are String or Boolean,
 * so the whole object serializes.
 */
package invitecontent

import java.io.Serializable

data class InviteCrewMemberContent(
    val getSimForFriendLink: String,
    val imageUrl: String,
    val invitationMessage: String,

    val invitationMenuTitle: String,
    val invitationMenuMessage: String,
    val shareInviteActivationAction: String,
    val getSimForFriendAction: String,
    val inviteFromContactsAction: String,

    val accessContactsTitle: String,
    val accessContactsMessage: String,
    val accessContactsAllowContactsAction: String,
    val accessContactsCancelAction: String,

    val isBrowserFullScreen: Boolean,
) : Serializable
