/*
 * Carries loaded content; in Loading, reduce turns it into the menu state on MenuContent.
 */
package app.mgm.invite

import invitecontent.InviteCrewMemberContent
import app.mvi.Effect

data class UpdateContentEffect(
    val contentData: InviteCrewMemberContent
) : Effect
