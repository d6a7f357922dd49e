package crewmember

import app.action.ActionEntity

/** The ways to invite someone to the crew. */
data class MgmInviteEntity(val actions: List<ActionEntity>)
