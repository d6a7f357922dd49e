package app.mgm.invite

import invitecontent.InviteCrewMemberContent
import presentation.Effect

/**
 * Accepted only while Loading; it moves to the menu state showing MenuContent with this data.
 */
data class UpdateContentEffect(
    val contentData: InviteCrewMemberContent
) : Effect
