/*
 * Effect carrying a loaded crew list; the actor's reduce moves Refreshing to Content with it.
 */
package app.crew

import app.domain.model.MgmCrewMember as CrewMember
import app.mvi.Effect

data class UpdateContentEffect(val crewList: List<CrewMember>) : Effect {
    override fun toString(): String {
        return "UpdateContentEffect(crewList=$crewList)"
    }
}
