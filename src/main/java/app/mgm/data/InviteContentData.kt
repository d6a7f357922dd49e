package app.mgm.data

/** The invite screen's content under the name that the invite's result mapper casts it to. */
typealias InviteContentData = invitecontent.InviteCrewMemberContent
